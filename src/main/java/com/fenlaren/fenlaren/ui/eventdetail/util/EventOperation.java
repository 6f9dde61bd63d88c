package com.fenlaren.fenlaren.ui.eventdetail.util;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.util.ImportantPopups;

/**
 * Confirmation dialogs for operations on the shown event; the answer comes back to the screen's
 * UserInteractionListener, marked in the dialog's custom bundle.
 */
public class EventOperation {
    private static final String KEY_OPERATION = "eventOperation";
    private static final String OPERATION_DELETE = "delete";

    public static void showDeleteMessage() {
        final Bundle custom = new Bundle();
        custom.putString(KEY_OPERATION, OPERATION_DELETE);
        final Bundle buttons = new Bundle();
        buttons.putInt("dialogPositive", R.string.label_delete_event);
        buttons.putInt("dialogNegative", R.string.label_cancel);
        final android.content.Context context = ch.melvelia.core.application.MelveliaApplication.getContext();
        ImportantPopups.show(context.getString(R.string.delete_event_title), context.getString(R.string.delete_event_message), buttons, custom);
    }

    /**
     * The user confirmed the delete dialog.
     */
    public static boolean isDeleteConfirmed(Bundle bundle, int result) {
        final Bundle custom = bundle == null ? null : bundle.getBundle("dialogCustomBundle");
        return result == DialogInterface.BUTTON_POSITIVE && custom != null
                && OPERATION_DELETE.equals(custom.getString(KEY_OPERATION));
    }
}
