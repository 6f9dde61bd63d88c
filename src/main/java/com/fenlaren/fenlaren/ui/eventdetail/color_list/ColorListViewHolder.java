/*
 * Binds the color list row of the event detail screen to its ColorListData. With an editor, a
 * click on the row opens the subcalendar editor. Without one the row is read-only, and on API 23
 * and later its foreground is cleared.
 */
package com.fenlaren.fenlaren.ui.eventdetail.color_list;

import android.os.Build;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailColorListBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

/**
 * Item Viewholder, that has a List Binding
 */
public class ColorListViewHolder extends BaseDataBindingViewHolder<ColorListData, LayoutEventDetailColorListBinding> {
    public ColorListData data;
    private EditEventEditor editor;

    public ColorListViewHolder(LayoutEventDetailColorListBinding binding, EditEventEditor editor){
        super(binding);
        this.editor = editor;
        updateForeground();
    }

    private void updateForeground(){
        // View.setForeground exists only from API 23, hence the version check.
        if (editor == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            this.getBinding().rowContainer.setForeground(null);
        }
    }

    public void onFieldClicked(){
        if (editor != null){
            editor.requestEditorChange(EditEventEditor.EDITOR_CHANGE.SUBCALENDAR);
        }
    }

    @Override
    public void onBind(ColorListData data) {
      this.data = data;
      this.getBinding().setRowData(data);
      this.getBinding().setViewholder(this);
      this.getBinding().executePendingBindings();
      this.getBinding().executePendingBindings();
      // A missing or empty name falls back to the subcalendar label as the title.
      if ((data.getName() == null) || (data.getName().isEmpty())){
          this.getBinding().titleTextView.setText(R.string.event_label_subcalendar);
      }
    }
}
