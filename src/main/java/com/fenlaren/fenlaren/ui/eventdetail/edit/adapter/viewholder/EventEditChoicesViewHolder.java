/*
 * Binds a choice field row through data binding, with the holder as the click target. The editor
 * reference is the only switch between modes: with one, a click opens the choices screen, and
 * without one the row does nothing and drops its foreground.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import android.os.Build;

import com.fenlaren.fenlaren.databinding.LayoutEventDetailChoiceListBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

/**
 * A choice custom field with its chosen options. In the editor a tap opens the choices picker;
 * without an editor (detail) the row is read-only.
 */
public class EventEditChoicesViewHolder extends BaseDataBindingViewHolder<ChoicesRow, LayoutEventDetailChoiceListBinding> {
    private final EditEventEditor editor;

    public EventEditChoicesViewHolder(LayoutEventDetailChoiceListBinding binding, EditEventEditor editor) {
        super(binding);
        this.editor = editor;
        // View.setForeground exists only from API 23, hence the version check; on older devices
        // the read-only row keeps its foreground drawable.
        if (editor == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.rowContainer.setForeground(null);
        }
    }

    @Override
    public void onBind(ChoicesRow data) {
        getBinding().setRowData(data);
        getBinding().setViewholder(this);
        getBinding().executePendingBindings();
        // The title is set after the pending bindings have run, so it holds the field name.
        getBinding().titleTextView.setText(data.getName());
    }

    public void onFieldClicked(ChoicesRow row) {
        if (editor != null) {
            // The choices screen is opened by the unique id of the property's source event and the
            // definition id of the field.
            FenlarenNavigationHelper.showChoices(row.getProperty().getSourceEvent().getUniqueId(),
                    row.getProperty().getDefinition().getId());
        }
    }
}
