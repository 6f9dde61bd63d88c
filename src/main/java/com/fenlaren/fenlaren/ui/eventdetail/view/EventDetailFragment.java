/*
 * Shows one event's details as a list of rows, keeps those rows in step with the stored event and
 * its comments, and closes the screen when the event can no longer be shown. onCreateView inflates
 * the binding and builds the adapter and Sharer, then initLiveData wires EventDraftLiveData and
 * CommentsLiveData. Their callbacks, resume and image-load events all go through
 * updateDataOrNavigateBack, which either hands the live data and adapter to the view model or goes
 * back once. The view model holds the read-only, share, visibility and attachment state, and the
 * options menu is rebuilt from it after each event change.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.imageloader.ImageLoader;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;
import ch.melvelia.uinavigation.fragmentmanager.FragmentLifeCycleListener;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.application.FenlarenApplication;
import com.fenlaren.fenlaren.databinding.FragmentEventDetailsBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.livedata.CommentsLiveData;
import com.fenlaren.fenlaren.model.livedata.EventDraftLiveData;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.attachmentviewer.AttachmentBottomSheet;
import com.fenlaren.fenlaren.ui.eventdetail.AttachmentClickListener;
import com.fenlaren.fenlaren.ui.eventdetail.sharing.Sharer;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.EventViewContentAdapter;
import com.fenlaren.usernotification.user_interaction.UserInteractionListener;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventDetailFragment extends FenlarenFragment<VMEventDetail> implements FragmentLifeCycleListener,
    UserInteractionListener, MenuItem.OnMenuItemClickListener, AttachmentClickListener {

    /**
     * Assigned in onCreateView before initLiveData runs, so the first updateDataOrNavigateBack
     * already passes a built adapter to the view model.
     */
    private EventViewContentAdapter adapter;
    /**
     * Bound to the view lifecycle owner and passed to the view model on every options-menu click.
     */
    private Sharer sharer;
    /** Package-private: the refresh (EventDetailFragmentExtension) loads the event it shows. */
    EventDraftLiveData eventDraftLiveData;
    /** Set once this screen has asked to go back: its callbacks may find the event gone several times. */
    private boolean leaving;

    private void initLiveData() {
        // Rebuilt on every onCreateView with the view lifecycle owner. It is keyed by both the
        // unique and the remote event id, which are read from the view model.
        eventDraftLiveData = new EventDraftLiveData(getViewModel().getUniqueEventId(), getViewModel().getRemoteEventId(), getViewLifecycleOwner(), event -> {
            // On each change, a draft that was deleted elsewhere is reloaded first. Then read-only
            // is recomputed before rows and menu are rebuilt, because setUpMenuIcons reads
            // isReadOnly. A new event's deleted draft leaves nothing to show: the screen closes.
            if (!eventDraftLiveData.isValueValid()) {
                updateDataOrNavigateBack();
                return;
            }
            // The deleted-draft check reports back through a callback, so the read-only update,
            // row rebuild and menu refresh all run inside it rather than straight after this call.
            EventDetailFragmentExtensionKt.validateDeletedDraft(getViewModel().getUniqueEventId(), eventDraftLiveData.getValue().getCalendarId(), draftDeleted -> {
                if (draftDeleted && eventDraftLiveData.isValueValid() && eventDraftLiveData.getValue().isDraft()) {
                    eventDraftLiveData.forceLoad();
                }
                getViewModel().setReadOnly(eventDraftLiveData);
                updateDataOrNavigateBack();
                invalidateMenu();
                // The callback is a Kotlin function returning Unit, so the Java lambda returns
                // null to satisfy it.
                return null;
            });
        });
        // Computes read-only once before the first change callback, so the first render and the
        // first menu build already see it.
        getViewModel().setReadOnly(eventDraftLiveData);
        // the comment rows follow the stored comments (added, changed or deleted)
        new CommentsLiveData(getViewModel().getUniqueEventId(), getViewModel().getRemoteEventId(), getViewLifecycleOwner(), comments -> updateDataOrNavigateBack());
        // Reads eventDraftLiveData.getValue(), so it must run after the live data is created
        // above.
        registerEventRefresh();
        updateDataOrNavigateBack();
    }

    /**
     * Makes the activity call onCreateOptionsMenu again, so the reminder count and read-only items
     * follow the new event. When the fragment has no activity, the request is skipped.
     */
    private void invalidateMenu() {
        final Activity activity = getActivity();
        if(activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    private void registerEventRefresh() {
        // On each refresh callback, the view model's last-update time is stamped with the current
        // date. This is skipped when no view model is returned.
        EventDetailFragmentExtensionKt.refreshEvent(this, eventDraftLiveData.getValue(), 3000, (Function0<Unit>) () -> {
            final VMEventDetail viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.setLastEventUpdate(new Date());
            }
            return null;
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // setUpMenuIcons calls getActivity().getString, so the items are only added while the
        // fragment is attached.
        if (isAdded()) {
            setUpMenuIcons(menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressLint("CheckResult")
    private void setUpMenuIcons(Menu menu) {
        // With no loaded event the badge count is 0; an event with two reminders gives 2.
        final int reminderCount = eventDraftLiveData.getValue() == null ? 0 : eventDraftLiveData.getValue().getReminders().size();
        FenlarenNavigationHelper.requestAlertActionItem(menu, getContext(), getActivity().getString(R.string.reminder_configurator_edit), reminderCount)
                .setOnMenuItemClickListener(this);
        // The read-only indicator item is added only for read-only events.
        if (getViewModel().isReadOnly()) {
            FenlarenNavigationHelper.requestReadOnlyActionItem(menu, getContext(), getActivity().getString(R.string.info_message_read_only_event_text))
                    .setOnMenuItemClickListener(this);
        }
        // The "more" item is hidden only when the event is read-only and sharing is disabled. For
        // example, a read-only event with sharing enabled shows both the read-only item and the
        // "more" item.
        if (getViewModel().isShareEnabled() || !getViewModel().isReadOnly()) {
            FenlarenNavigationHelper.requestMoreActionItem(menu, getContext()).setOnMenuItemClickListener(this);
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only long-presses on a WebView add the image-download entries; other views keep the
        // default menu.
        if (v instanceof WebView) {
            ContextMenuImageDownload.WebViewImage.downloadFromWebView(menu, (WebView) v);
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentEventDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_details, container, false);
        adapter = new EventViewContentAdapter(this);
        // Description rows get this fragment so their holders can attach context menus to it.
        adapter.updateContextMenuFragment(this);
        binding.setModel(getViewModel());
        binding.eventDetailContentList.setAdapter(adapter);
        binding.eventDetailContentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off both on the view and through ViewCompat, so the list does
        // not scroll on its own inside the layout.
        binding.eventDetailContentList.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(binding.eventDetailContentList, false);
        sharer = new Sharer(getViewLifecycleOwner());
        initLiveData();
        // Requested after initLiveData, so setUpMenuIcons finds eventDraftLiveData set when the
        // menu is built.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public VMEventDetail initNewViewModelFromBundle(Bundle savedInstanceState) {
        return new VMEventDetail(savedInstanceState);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No default creation extras are supplied; the view model comes from
        // initNewViewModelFromBundle instead.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onShow(@Nullable Bundle bundle) {

    }

    @Override
    public boolean onWillBePopped() {
        // The view model sees the live data before the pop. If this screen was inserted before
        // event creation, the stack slides to root and true reports the pop as handled.
        getViewModel().onFragmentWillPop(eventDraftLiveData);
        if (getViewModel().isInsertedBeforeCreateEvent()) {
            FenlarenNavigationHelper.slideToRoot();
            return true;
        }
        return false;
    }

    @Override
    public boolean canUpload() {
        // Upload is never offered from this screen, so onUploadClicked does nothing.
        return false;
    }

    @Override
    public void onUploadClicked() {

    }

    @Override
    public EventBus[] getNeededEventBuses() {
        // Only the UI event bus is requested for this fragment.
        return new EventBus[]{SMNotificationCenter.getUIEventBus()};
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is undone in onPause, so clicks are only delivered while this screen
        // is resumed.
        FenlarenApplication.UserInteraction().register(this);
        // Sets the title to a single space rather than leaving the previous screen's title.
        getActivity().setTitle(" ");
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
        // Rows are refreshed on each resume; if the event became invalid while paused, the screen
        // goes back here.
        updateDataOrNavigateBack();
        getViewModel().setFragmentVisible(true);
        getViewModel().updateEventViewed();
        getViewModel().showRatingIfNeeded(requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the registration and visibility flag set in onResume.
        FenlarenApplication.UserInteraction().unregister(this);
        getViewModel().setFragmentVisible(false);
    }

    /**
     * An invalid value (for example a deleted event) closes the screen, once, instead of rendering rows.
     */
    private void updateDataOrNavigateBack() {
        // Once leaving is set it is never cleared in this class, so later invalid values neither
        // render nor navigate again.
        if (eventDraftLiveData.isValueValid()) {
            getViewModel().updateAdapter(eventDraftLiveData, adapter);
        } else if (!leaving) {
            leaving = true;
            FenlarenNavigationHelper.goBack();
        }
    }

    @Override
    public void onClick(@Nullable Bundle bundle, int intentScheme) {
        // User-interaction clicks go to the view model together with the live data, which supplies
        // the current event.
        getViewModel().onClick(bundle, intentScheme, eventDraftLiveData);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Passes the current event, which is null if none has been loaded yet.
        return getViewModel().onMenuItemClick(getContext(), item, sharer, eventDraftLiveData.getValue());
    }

    @Subscribe
    public void onImageDownloadChange(ImageLoader imageLoader) {
        // A change in image loading rebuilds the rows so newly loaded images are bound.
        updateDataOrNavigateBack();
    }

    @Override
    public void onAttachmentHeaderClicked(boolean isOpen) {
        // The open state lives in the view model, so rebinding or recreating holders keeps it.
        getViewModel().setAttachmentOpen(isOpen);
    }

    @Override
    public boolean isAttachmentOpen() {
        return getViewModel().isAttachmentOpen();
    }

    @Override
    public void onAttachmentOptionClicked(String attachmentUrl) {
        // Expects a loaded event; the attachment is looked up on it by its URL.
        Event event = eventDraftLiveData.getValue();
        AttachmentBottomSheet.INSTANCE.show(requireContext(), event.getCalendarId(), event, event.getAttachment(attachmentUrl), false, false);
    }
}
