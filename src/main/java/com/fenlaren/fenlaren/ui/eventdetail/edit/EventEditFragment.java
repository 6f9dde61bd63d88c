/*
 * Drives the edit screen. onCreateView builds the list around an EventEditContentAdapter and wires
 * the issue banner's buttons to the view model. Every onResume rebuilds the rows from the stored
 * draft through reload, and every onPause writes the custom field values back into it; both are
 * skipped once the view model is finished. The check mark runs the adapter's required check before
 * saving. Sub-editor requests go to navigation or to the file picker, whose result the adapter
 * inserts as links. Popping the fragment lets the view model drop an unsent draft.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;
import ch.melvelia.uinavigation.fragmentmanager.FragmentLifeCycleListener;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentEventEditBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.attachmentviewer.AttachmentBottomSheet;
import com.fenlaren.fenlaren.ui.eventdetail.AttachmentClickListener;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.EventEditContentAdapter;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.SmoothScrollingLinearLayoutManager;
import com.fenlaren.fenlaren.ui.filestack.FilestackLinkInsertRequest;
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.FenlarenPickerActivity;
import com.fenlaren.fenlaren.ui.header.MenuDrawable;

/**
 * Creates or edits an event: the rows of its draft, the check mark that saves it (after the
 * required fields are filled), and a banner with discard and refresh while its last upload failed.
 * The rows are rebuilt from the draft whenever the screen comes back (sub-editors change the draft
 * directly); going back without saving drops the draft.
 */
public class EventEditFragment extends FenlarenFragment<VMEventEdit> implements EditEventEditor,
        AttachmentClickListener, FragmentLifeCycleListener, MenuItem.OnMenuItemClickListener,
        MenuDrawable.AnimatedMenuIcon {

    private FragmentEventEditBinding binding;
    private EventEditContentAdapter adapter;
    /**
     * Set by attachment header clicks and read back through isAttachmentOpen; it is not kept in a
     * Bundle, so a recreated fragment starts with it false.
     */
    private boolean attachmentOpen;

    @Override
    public VMEventEdit initNewViewModelFromBundle(Bundle bundle) {
        return new VMEventEdit(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_edit, container, false);
        // The fragment is handed over for both interfaces it implements, so rows can request
        // sub-editors and report attachment clicks.
        adapter = new EventEditContentAdapter(this, this);
        binding.fragmentEventEditList.setLayoutManager(new SmoothScrollingLinearLayoutManager(getContext()));
        binding.fragmentEventEditList.setAdapter(adapter);
        binding.eventIssueWarning.layoutEventDetailIssueTitle.setText(R.string.event_issue_title);
        binding.eventIssueWarning.layoutEventDetailIssueResolveDiscard.setText(R.string.event_issue_discard);
        binding.eventIssueWarning.layoutEventDetailIssueResolveRefresh.setText(R.string.event_issue_refresh);
        // discard deletes the draft and goes back itself, so no reload follows here.
        binding.eventIssueWarning.layoutEventDetailIssueResolveDiscard.setOnClickListener(v -> getViewModel().discard());
        // refresh replaces the draft with a fresh copy of the stored event; reload then shows its
        // rows and hides the banner when the new draft no longer has a failed status.
        binding.eventIssueWarning.layoutEventDetailIssueResolveRefresh.setOnClickListener(v -> {
            getViewModel().refresh();
            reload();
        });
        // Without this, onCreateOptionsMenu is not called and no check mark appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /** Rebuilds the rows from the stored draft; without a draft the screen is left. */
    private void reload() {
        Event draft = getViewModel().findDraft();
        // No draft means there is nothing to edit, so the screen goes back before the adapter or
        // banner are touched.
        if (draft == null) {
            FenlarenNavigationHelper.goBack();
            return;
        }
        adapter.update(getViewModel().getProperties(draft));
        boolean issue = getViewModel().hasIssue(draft);
        binding.eventIssueWarning.layoutEventDetailErrorContainer.setVisibility(issue ? View.VISIBLE : View.GONE);
        // The message is set even while the banner is hidden; only the container's visibility
        // decides whether it shows.
        binding.eventIssueWarning.layoutEventDetailIssueText.setText(draft.getDraftFailedFenlarenErrorMessage());
        binding.eventIssueWarning.layoutEventDetailIssueResolveRefresh.setVisibility(
                getViewModel().canRefresh() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A mock event is a new one, so it gets the new-event title instead of the edit title.
        getActivity().setTitle(getViewModel().isMockEvent() ? R.string.event_new_title : R.string.event_edit_title);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
        // Once saved, discarded or left, the draft may be gone or sending; skipping reload keeps a
        // finished screen from rebuilding rows or navigating back a second time.
        if (!getViewModel().isFinished()) {
            reload();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // sub-editors and a recreated screen read the draft: the custom field values go into it
        if (!getViewModel().isFinished()) {
            // After save, discard or leave, nothing is written back into the draft.
            getViewModel().storeCustomFields(adapter.getSavableCustomFields());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // getContext and getString need an attached fragment, hence the isAdded guard.
        if (isAdded()) {
            FenlarenNavigationHelper.requestCheckMarkActionItem(menu, getContext(), getString(R.string.label_save))
                    .setOnMenuItemClickListener(this);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // When the required check fails nothing is saved and the screen stays; the click still
        // returns true as handled.
        if (item.getItemId() == FenlarenNavigationHelper.MENU_ACTION_ID_CHECK && adapter.startRequiredCheck()) {
            // save stores these values itself before reading the draft, so the saved draft holds
            // the latest edits even before onPause runs.
            getViewModel().save(adapter.getSavableCustomFields());
        }
        return true;
    }

    @Override
    public void requestEditorChange(EDITOR_CHANGE change) {
        switch (change) {
            case SUBCALENDAR:
                // The subcalendar list works on the draft id, so the choice lands in the draft and
                // the next onResume reload shows it.
                FenlarenNavigationHelper.showSubcalendarList(getViewModel().getDraftUniqueId());
                break;
            case UPLOAD:
                // The picker's result comes back to onActivityResult under this request code.
                startActivityForResult(new Intent(getContext(), FenlarenPickerActivity.class),
                        FenlarenPickerActivity.TEAM_UP_PICKER_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FenlarenPickerActivity.TEAM_UP_PICKER_REQUEST_CODE) {
            // A null request means there is nothing to insert.
            FilestackLinkInsertRequest request = FilestackLinkInsertRequest.fromPickerResult(resultCode, data);
            if (request != null) {
                adapter.insertImageLink(request);
            }
        }
    }

    @Override
    public boolean onWillBePopped() {
        // onLeave returns early once the view model is finished, so a draft that was saved or
        // discarded is not deleted here.
        getViewModel().onLeave();
        return false;
    }

    @Override
    public void onAttachmentHeaderClicked(boolean open) {
        attachmentOpen = open;
        // The adapter resyncs its attachment rows so they follow the new open state.
        adapter.syncAttachments();
    }

    @Override
    public boolean isAttachmentOpen() {
        return attachmentOpen;
    }

    @Override
    public void onAttachmentOptionClicked(String attachmentUrl) {
        // The draft is read fresh from storage, because sub-editors change it directly.
        Event draft = getViewModel().findDraft();
        if (draft != null) {
            AttachmentBottomSheet.INSTANCE.show(requireContext(), draft.getCalendarId(), draft,
                    draft.getAttachment(attachmentUrl), false, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean representsSavableData() {
        return true;
    }
}
