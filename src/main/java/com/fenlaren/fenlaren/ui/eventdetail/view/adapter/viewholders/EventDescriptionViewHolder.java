/*
 * Shows the event description as html in a web view, and registers that web view for the context
 * menu of the given fragment.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import androidx.fragment.app.Fragment;

import com.fenlaren.fenlaren.databinding.LayoutEventDetailDescriptionBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;

/**
 * The description as html; a long press on an image opens the fragment's context menu.
 */
public class EventDescriptionViewHolder extends BaseDataBindingViewHolder<DescriptionRowData, LayoutEventDetailDescriptionBinding> {

    public EventDescriptionViewHolder(LayoutEventDetailDescriptionBinding binding, Fragment contextMenuFragment) {
        super(binding);
        // Registered once per holder; with a null fragment the web view gets no context menu.
        if (contextMenuFragment != null) {
            contextMenuFragment.registerForContextMenu(binding.eventDetailDescriptionWebView);
        }
    }

    @Override
    public void onBind(DescriptionRowData data) {
        getBinding().setModel(data);
        getBinding().executePendingBindings();
        // Loaded as UTF-8 html after the pending bindings have run; each bind reloads the whole
        // page.
        getBinding().eventDetailDescriptionWebView.loadDataWithBaseURL(null, data.getText(), "text/html", "utf-8", null);
    }
}
