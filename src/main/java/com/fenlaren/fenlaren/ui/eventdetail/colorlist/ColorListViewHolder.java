/*
 * A RecyclerView holder that binds ColorListData to the colour list layout and also passes itself
 * to the binding, so the layout can call onFieldClicked. A row opens the subcalendar editor only
 * when an editor was given. Without one, the row's clickable foreground is removed so that it does
 * not look tappable.
 */
package com.fenlaren.fenlaren.ui.eventdetail.colorlist;

import android.os.Build;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailColorListBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

public class ColorListViewHolder extends BaseDataBindingViewHolder<ColorListData, LayoutEventDetailColorListBinding> {

    private EditEventEditor editor;
    public ColorListData data;

    public ColorListViewHolder(LayoutEventDetailColorListBinding binding, EditEventEditor editor) {
        super(binding);

        this.editor = editor;
        updateForeground();
    }

    private void updateForeground() {
        // without an editor the row can't be changed,
        // so the clickable foreground effect is removed

        boolean isRipplageAvailable = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        // View.setForeground exists only from API 23 (M), so older devices keep the layout's
        // foreground.
        if(editor == null && isRipplageAvailable)
            getBinding().rowContainer.setForeground(null);
    }

    public void onFieldClicked() {
        // Without an editor a click does nothing, which matches the foreground that
        // updateForeground removed.
        if (editor != null) {
            editor.requestEditorChange(EditEventEditor.EDITOR_CHANGE.SUBCALENDAR);
        }
    }

    @Override
    public void onBind(ColorListData colorListData) {
        this.data = colorListData;
        getBinding().setRowData(data);
        getBinding().setViewholder(this);
        getBinding().executePendingBindings();
        getBinding().executePendingBindings();

        // fall back to the default title when the data has no name
        if (colorListData.getName() == null || colorListData.getName().isEmpty()) {
            // An empty or null name falls back to the subcalendar label resource, set after the
            // bindings have run so that it overrides the bound title.
            getBinding().titleTextView.setText(R.string.event_label_subcalendar);
        }
    }
}
