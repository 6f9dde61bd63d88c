/*
 * Offers a bottom sheet with two choices for an event's link: send it with another app or copy it
 * to the clipboard. The link is the URL of the user's current calendar followed by /events/ and
 * the event id. The sheet opens only while the owner's lifecycle is at least STARTED, and the
 * option code the sheet returns decides the action.
 */
package com.fenlaren.fenlaren.ui.eventdetail.sharing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.uinavigation.NavigationManager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet;
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet.ListBottomSheetOption;
import com.fenlaren.fenlaren.util.fenlaren_url.FenlarenLink;

/**
 * Shares the link of an event of the user's current calendar: through another app or copied.
 */
public class Sharer {
    /**
     * Option codes given to the sheet and compared in its callback, so the two must differ.
     */
    private static final int SHARE_ID = 0;
    private static final int COPY_ID = 1;

    private final LifecycleOwner owner;

    public Sharer(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Built from the user's current calendar, not from a calendar id on the event. Example: event
     * id 42 gives that calendar's URL plus /events/42.
     */
    private static String getEventLink(User user, Event event) {
        return FenlarenLink.INSTANCE.getCalendarUrl(user.getCurrentCalendar()) + "/events/" + event.getId();
    }

    /**
     * Only while the screen that made the sharer is shown.
     */
    public void showShareBottomSheet(User user, Event event) {
        // Below STARTED, for example while the screen is stopped, the call returns and no sheet is
        // shown.
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        // The current activity, not the owner, is the context for the sheet, the share chooser and
        // the toast.
        final Context context = NavigationManager.getCurrentActivity();
        final String link = getEventLink(user, event);
        final ListBottomSheetOption[] options = {
                new ListBottomSheetOption(SHARE_ID, R.string.label_share, R.drawable.icon_base_primary_share),
                new ListBottomSheetOption(COPY_ID, R.string.mcalendar_copy_url, R.drawable.icon_base_primary_copy)};
        ListBottomSheet.showOptions(context, options, code -> {
            if (code == SHARE_ID) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, event.getTitle());
                // Receivers get the title as the subject and, as the body, the title with the link
                // on a second line.
                intent.putExtra(Intent.EXTRA_TEXT, event.getTitle() + "\n" + link);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.label_share)));
            } else if (code == COPY_ID) {
                // The clip is labeled with the event title and holds only the link.
                final ClipboardManager clipboard = (ClipboardManager) MelveliaApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(event.getTitle(), link));
                Toast.makeText(context, R.string.mcalendar_copy_link_done, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
