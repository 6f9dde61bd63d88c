/*
 * Lists the current calendar's event drafts that are failed, unsynced, syncing or deleting, and
 * lets the user act on the failed ones. Each resume calls reload, which rebuilds the shared drafts
 * list from the UI Realm as detached copies, switches the empty message and refreshes the adapter;
 * DraftAdapter reads that same list by position. Discard deletes the draft in a Realm transaction,
 * and send-again hands the draft's unique id to the editor view model's send method; both reload
 * at once. Tapping a card opens the editor only for a failed draft.
 */
package com.fenlaren.fenlaren.ui.resolutioncenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentResolutionCenterBinding;
import com.fenlaren.fenlaren.databinding.LayoutResolutionCenterItemBinding;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.BaseViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.eventdetail.edit.VMEventEdit;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The changes of the current calendar that are not on the server: drafts whose upload failed or
 * is still running. A failed one can be discarded, sent again or opened in the editor.
 */
public class ResolutionCenterFragment extends FenlarenFragment<VMModel> {
    private FragmentResolutionCenterBinding binding;
    /**
     * Filled only by reload and read by DraftAdapter, so adapter positions index straight into
     * this list.
     */
    private final List<Event> drafts = new ArrayList<>();
    /**
     * Built together with the fragment, so it already exists when onCreateView attaches it to the
     * list.
     */
    private final RecyclerView.Adapter<BaseViewHolder<LayoutResolutionCenterItemBinding>> adapter = new DraftAdapter();

    @Override
    public VMModel initNewViewModelFromBundle(Bundle bundle) {
        return new VMModel(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reload dereferences this binding, so reload may only run after onCreateView; onResume
        // comes after it in the fragment lifecycle.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resolution_center, container, false);
        binding.resolutionCenterWarningList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resolutionCenterWarningList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.resolution_center_title);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
        // Reloading on every resume picks up drafts that changed while another screen was shown,
        // such as the editor opened from a card.
        reload();
    }

    /** The drafts of the current calendar that failed or wait for the server. */
    @SuppressLint("NotifyDataSetChanged")
    private void reload() {
        // Cleared first, so with no current calendar the list ends up empty and the empty message
        // shows.
        drafts.clear();
        String calendarKey = FenlarenRealmManager.RealmReader().findCurrentCalendarKey();
        if (calendarKey != null) {
            Realm realm = FenlarenRealmManager.uiRealm();
            for (Event draft : FenlarenRealmManager.RealmReader().findAllDraftOfCalendar(calendarKey, realm)) {
                int status = draft.getUpdateStatus();
                // Only these four statuses are listed; a draft of the calendar in any other status
                // is left out.
                if (status == UPDATE_STATUS.FAILED.value || status == UPDATE_STATUS.UNSYNCED.value
                        || status == UPDATE_STATUS.IS_SYNCING.value || status == UPDATE_STATUS.DELETING.value) {
                    // The unmanaged copy is not tied to the Realm, so later writes to the stored
                    // draft do not change rows already listed until the next reload.
                    drafts.add(realm.copyFromRealm(draft));
                }
            }
        }
        // The bound empty flag and the image both follow drafts.isEmpty(); executePendingBindings
        // applies the flag now rather than on the next frame.
        binding.setShowEmptyMessage(drafts.isEmpty());
        binding.resolutionCenterNoIssuesImage.setVisibility(drafts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
        // The whole list is refreshed because reload rebuilds it from scratch.
        adapter.notifyDataSetChanged();
    }

    private static String eventUniqueIdOf(Event draft) {
        // Calendar id plus event id form the key that the delete, send and editor calls all take
        // for a draft.
        return Event.createUniqueId(draft.getCalendarId(), draft.getId());
    }

    private void discard(Event draft) {
        // The delete runs inside doInTransaction because Realm writes need a transaction.
        FenlarenRealmManager.doInTransaction(realm ->
                FenlarenRealmManager.RealmWriter().deleteDraftOfEvent(eventUniqueIdOf(draft), realm));
        reload();
    }

    private void sendAgain(Event draft) {
        // The list is rebuilt right after the send call returns, not when the upload ends, so a
        // later status change only shows on the next reload.
        VMEventEdit.sendDraftOfEvent(eventUniqueIdOf(draft), null);
        reload();
    }

    private class DraftAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutResolutionCenterItemBinding>> {

        @NonNull
        @Override
        public BaseViewHolder<LayoutResolutionCenterItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_resolution_center_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<LayoutResolutionCenterItemBinding> holder, int position) {
            final Event draft = drafts.get(position);
            LayoutResolutionCenterItemBinding item = holder.getBinding();
            // failed controls the error text, the warning icon, both action buttons and whether
            // the card opens the editor; unsynced, syncing and deleting drafts show only their
            // title, time and info icons.
            boolean failed = draft.getUpdateStatus() == UPDATE_STATUS.FAILED.value;
            // All-day drafts are formatted in the all-day zone and the others in the current
            // calendar's zone, so the same start and end can read differently.
            TimeZone zone = draft.isAll_day() ? TimeZone.getTimeZone(FenlarenTimeZone.getAllDayTimeZoneID())
                    : FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar();
            item.resolutionCenterEventTitle.setText(draft.getTitle());
            item.resolutionCenterTimeText.setText(draft.isAll_day()
                    ? FenlarenTimeZone.formatAllDayEventResolutionCenter(draft.getStart_dt(), draft.getEnd_dt(), zone)
                    : FenlarenTimeZone.formatHourlyEventResolutionCenter(draft.getStart_dt(), draft.getEnd_dt(), zone));
            // Setting null on rows that have not failed keeps a recycled holder from showing an
            // earlier row's error text.
            item.resolutionCenterItemErrorTitle.setText(failed ? draft.getDraftFailedFenlarenErrorMessage() : null);
            item.resolutionCenterItemErrorTitle.setVisibility(failed ? View.VISIBLE : View.GONE);
            item.resolutionCenterWarningIcon.setVisibility(failed ? View.VISIBLE : View.GONE);
            item.resolutionCenterReadOnlyIcon.setVisibility(draft.isReadonly() ? View.VISIBLE : View.GONE);
            item.resolutionCenterRepeatingIcon.setVisibility(draft.hasRRule() ? View.VISIBLE : View.GONE);
            item.resolutionCenterReminderIcon.setVisibility(draft.getReminders().isEmpty() ? View.GONE : View.VISIBLE);
            // The one-to-many icon appears only for a twin count above one; a count of 0 or 1
            // hides it.
            item.resolutionCenterOneToManyIcon.setVisibility(draft.getSubcalendarTwins() > 1 ? View.VISIBLE : View.GONE);
            item.resolutionCenterWarningOptionDiscard.setVisibility(failed ? View.VISIBLE : View.GONE);
            item.resolutionCenterWarningOptionRefresh.setVisibility(failed ? View.VISIBLE : View.GONE);
            item.resolutionCenterWarningOptionDiscard.setText(R.string.event_issue_discard);
            item.resolutionCenterWarningOptionRefresh.setText(R.string.event_issue_refresh);
            // The listeners capture this row's draft and are set again on every bind, so a
            // recycled view always acts on the draft it now shows.
            item.resolutionCenterWarningOptionDiscard.setOnClickListener(v -> discard(draft));
            item.resolutionCenterWarningOptionRefresh.setOnClickListener(v -> sendAgain(draft));
            item.resolutionCenterCard.setOnClickListener(v -> {
                if (failed) {
                    // The editor gets the draft's unique id and its new-draft flag.
                    FenlarenNavigationHelper.showEditEventDetail(eventUniqueIdOf(draft), "not-defined",
                            draft.isNewDraft());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count reads the same list that reload fills, so it matches what
            // notifyDataSetChanged announces.
            return drafts.size();
        }
    }
}
