package com.fenlaren.fenlaren.ui.signupsettings.visibilityrow;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.commentssettings.adapter.CommentVisibilityRowConfig;

/**
 * Who sees the signups of an event (same choices as for comments).
 */
public class SignUpVisibilityRowConfig extends CommentVisibilityRowConfig {

    public SignUpVisibilityRowConfig(String visibility, VisibilityChange change) {
        super(R.string.signup_settings_visibility, visibility, change);
    }
}
