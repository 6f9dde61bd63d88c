/*
 * Binds a list row that shows a button for more events. onBind hands the layout the row's button
 * kind and this holder as its click listener. onMoreClicked passes a button kind on to the adapter
 * listener given at construction.
 */
package com.fenlaren.fenlaren.ui.eventlist.viewholders;

import com.fenlaren.fenlaren.databinding.LayoutRowEventListMoreButtonBinding;
import com.fenlaren.fenlaren.ui.eventlist.EventListAdapter;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;

/**
 * "Load earlier events" / "load later events".
 */
public class MoreButtonViewHolder extends EventListBaseViewHolder<LayoutRowEventListMoreButtonBinding> {

    private final EventListAdapter.ButtonListener listener;

    public MoreButtonViewHolder(LayoutRowEventListMoreButtonBinding binding, EventListAdapter.ButtonListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    protected void onBind(ListRow row) {
        getBinding().setButtonKind(row.getButton());
        getBinding().setClickListener(this);
    }

    public void onMoreClicked(EventListAdapter.LIST_BUTTONS button) {
        // A holder built without a listener ignores the click.
        if (listener != null) listener.onButtonClicked(button);
    }
}
