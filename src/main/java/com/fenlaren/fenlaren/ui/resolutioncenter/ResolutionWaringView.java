/*
 * A text banner that counts the current calendar's failed drafts directly in the UI Realm, writes
 * the count into its text, and hides itself when the count is zero; a tap opens the resolution
 * center. It recounts when it is built and each time it is attached to a window, and callers can
 * call update to refresh it at any other time.
 */
package com.fenlaren.fenlaren.ui.resolutioncenter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

/**
 * Banner over the overviews while drafts of the current calendar failed to upload; a tap opens
 * the resolution center.
 */
public class ResolutionWaringView extends AppCompatTextView {

    public ResolutionWaringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> FenlarenNavigationHelper.showResolutionCenter());
        // This is skipped in the layout editor preview, so the preview does not query Realm.
        if (!isInEditMode()) update();
    }

    /** Shows the banner when failed drafts exist. */
    public void update() {
        String key = FenlarenRealmManager.RealmReader().findCurrentCalendarKey();
        // With no current calendar the count is 0 and the banner hides. Only drafts with failed
        // status are counted, not the unsynced or syncing ones that the resolution center also
        // lists.
        long failed = key == null ? 0 : FenlarenRealmManager.uiRealm().where(Event.class)
                .equalTo(Event.REALM_KEY_CALENDAR_ID, key)
                .equalTo(Event.REALM_KEY_IS_DRAFT, true)
                .equalTo(Event.REALM_KEY_UPDATE_STATUS, UPDATE_STATUS.FAILED.value)
                .count();
        // count() returns a long, which is cast to int for the format argument.
        setText(getResources().getString(R.string.resolution_center_warning, (int) failed));
        setVisibility(failed > 0 ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }
}
