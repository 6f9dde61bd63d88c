/*
 * Reads and changes the comment settings of one event, which it finds by unique id in the UI realm
 * on every access. The on/off switch writes in a realm transaction and refreshes the bindings. The
 * visibility row is built once and writes the picked value through its callback.
 */
package com.fenlaren.fenlaren.ui.commentssettings;

import android.os.Bundle;

import androidx.databinding.Bindable;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.BR;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.commentssettings.adapter.CommentVisibilityRowConfig;

/**
 * Comment settings of the event being edited (its draft): on or off, and who sees them.
 */
public class VMCommentsSettings extends VMModel {
    private static final String KEY_EVENT_UNIQUE_ID = "eventUniqueId";
    private final String eventUniqueId;
    private CommentVisibilityRowConfig visibilityDropDownConfig;

    public VMCommentsSettings(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString(KEY_EVENT_UNIQUE_ID);
    }

    public static VMCommentsSettings getVMCommentsSettingsForEvent(Event event) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_UNIQUE_ID, event.getUniqueId());
        return new VMCommentsSettings(bundle);
    }

    private Event event() {
        // Looked up on each call instead of being kept, so every read sees the stored event; null
        // when no event has this unique id.
        return FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, FenlarenRealmManager.uiRealm());
    }

    @Bindable
    public boolean isCommentsEnabled() {
        final Event event = event();
        return event != null && event.isComments_enabled();
    }

    public void setCommentsEnabled(boolean enabled) {
        final Event event = event();
        // Writes only on a real change, so setting the same value again causes no transaction and
        // no refresh.
        if (event != null && event.isComments_enabled() != enabled) {
            FenlarenRealmManager.doInTransaction(realm -> event.setComments_enabled(enabled));
            notifyChange();
        }
    }

    public CommentVisibilityRowConfig getVisibilityDropDownConfig() {
        if (visibilityDropDownConfig == null) {
            final Event event = event();
            visibilityDropDownConfig = new CommentVisibilityRowConfig(R.string.comment_settings_visibility,
                    event == null ? null : event.getComments_visibility(), visibility -> {
                // The event is looked up again when a value is picked, rather than taken from when
                // the row was created.
                final Event current = event();
                if (current != null) {
                    FenlarenRealmManager.doInTransaction(realm -> current.setComments_visibility(visibility));
                }
            });
        }
        return visibilityDropDownConfig;
    }
}
