/*
 * Binds the description row and handles link insertion. onBind sets the model, the required-field
 * hint and error, and shows the upload button only when the current calendar allows file uploads.
 * A click on the button asks the editor for the UPLOAD change, which lets the fragment open the
 * picker. The picker's result comes back as a FilestackLinkInsertRequest, which insertLink places
 * at the cursor.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.fenlaren.fenlaren.databinding.LayoutEventEditDescriptionBinding;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;
import com.fenlaren.fenlaren.ui.eventdetail.requiered_helper.TextRequiredHelper;
import com.fenlaren.fenlaren.ui.filestack.FilestackLinkInsertRequest;

/**
 * The description (markdown) of the editor. Where the calendar allows uploads, the upload button
 * opens the file picker; the links of the uploaded files are inserted at the cursor.
 */
public class EventEditDescriptionViewHolder extends BaseDataBindingViewHolder<DescriptionRowData, LayoutEventEditDescriptionBinding> {
    private final EditEventEditor editor;

    public EventEditDescriptionViewHolder(LayoutEventEditDescriptionBinding binding, EditEventEditor editor) {
        super(binding);
        this.editor = editor;
    }

    @Override
    public void onBind(DescriptionRowData data) {
        getBinding().setModel(data);
        getBinding().setHolder(this);
        getBinding().executePendingBindings();
        // The helper builds the title with its required marker from the row data; showRequirements
        // then sets the error view for the same row.
        getBinding().descriptionLabel.setText(TextRequiredHelper.getRequiredHintForTitle(getBinding(), data));
        TextRequiredHelper.showRequirements(getBinding().descriptionError, data);
        // The current calendar is read from the UI realm on every bind; when there is no calendar,
        // the button is hidden.
        Calendar calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar(FenlarenRealmManager.uiRealm());
        getBinding().uploadButton.setVisibility(calendar != null && calendar.isFile_upload() ? View.VISIBLE : View.GONE);
    }

    public void onUploadClicked() {
        editor.requestEditorChange(EditEventEditor.EDITOR_CHANGE.UPLOAD);
    }

    /** Inserts the links at the cursor (at the end when the field has no cursor). */
    public void insertLink(FilestackLinkInsertRequest linkInsertRequest) {
        // An error and links can come in the same request: the toast does not stop the links from
        // being inserted below.
        if (linkInsertRequest.getError() != null) {
            Toast.makeText(itemView.getContext(), linkInsertRequest.getError(), Toast.LENGTH_LONG).show();
        }
        if (linkInsertRequest.getLinks() == null) {
            return;
        }
        Editable text = getBinding().descriptionText.getText();
        // No editable text means there is nowhere to insert, so the links are dropped.
        if (text == null) {
            return;
        }
        int cursor = getBinding().descriptionText.getSelectionStart();
        // getSelectionStart is -1 when there is no selection, so the links are appended. With the
        // cursor at 5 in "Hello world" they go in after "Hello"; with a selected range they go in
        // at its start and the selected text is kept.
        text.insert(cursor < 0 ? text.length() : cursor, linkInsertRequest.getLinks());
    }
}
