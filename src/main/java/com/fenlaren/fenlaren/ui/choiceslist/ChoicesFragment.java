/*
 * Shows the choice options of one custom field on a draft event and lets the user toggle them.
 * onCreateView builds the list from the view model's arguments and turns on the options menu. The
 * menu adds a save check mark; its click has VMChoices write the adapter's property into the
 * event, then navigates back. onResume titles the screen with the field's definition name and asks
 * the header for a single-line layout.
 */
package com.fenlaren.fenlaren.ui.choiceslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentChoicesBinding;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.header.MenuDrawable;

public class ChoicesFragment extends FenlarenFragment<VMChoices> implements MenuItem.OnMenuItemClickListener, MenuDrawable.AnimatedMenuIcon {
    private ChoiceOptionsListAdapter choicesListAdapter;
    /**
     * Key of the draft event, read from the arguments in setupRecyclerView and reused by the save
     * handler.
     */
    private String uniqueDraftEventId;

    /**
     * Needs eventUniqueIdKey and customFieldDefinitionIdKey in the view model's bundle
     * (FenlarenNavigationHelper.showChoices). onResume and the save handler use the adapter created here, so they rely on
     * onCreateView having run.
     */
    private void setupRecyclerView(FragmentChoicesBinding binding) {
        RecyclerView rw = binding.choicesRecyclerView;
        rw.setHasFixedSize(true);
        rw.setLayoutManager(new LinearLayoutManager(getActivity()));
        uniqueDraftEventId = getViewModel().getArguments().getString("eventUniqueIdKey");
        String customFieldDefinitionId = getViewModel().getArguments().getString("customFieldDefinitionIdKey");
        choicesListAdapter = new ChoiceOptionsListAdapter(uniqueDraftEventId, customFieldDefinitionId);
        rw.setAdapter(choicesListAdapter);

        // Nested scrolling is turned off both on the view itself and through ViewCompat, which
        // also covers older platform versions.
        rw.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rw, false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Skips adding the save item when the fragment is not attached, since getString and
        // getContext need a host.
        if (isAdded()) {
            FenlarenNavigationHelper.requestCheckMarkActionItem(menu, getContext(), getString(R.string.label_save)).
                    setOnMenuItemClickListener(this);
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        FragmentChoicesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choices, parent, false);
        setupRecyclerView(binding);
        setHasOptionsMenu(true);
        return binding.getRoot();

    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only an item with id 0 saves and navigates back. Every click is still reported as
        // handled by returning true.
        if (item.getItemId() == 0) {
            this.getViewModel().safeSelectedChoices(uniqueDraftEventId, choicesListAdapter);
            FenlarenNavigationHelper.goBack();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the field name is set as the title again after returning from
        // another screen.
        this.getActivity().setTitle(choicesListAdapter.getChoiceProperty().getDefinition().getName());
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }

    @Override
    public VMChoices initNewViewModelFromBundle(Bundle arguments) {
        return new VMChoices(arguments);
    }

    @Override
    public boolean representsSavableData() {
        return true;
    }
}
