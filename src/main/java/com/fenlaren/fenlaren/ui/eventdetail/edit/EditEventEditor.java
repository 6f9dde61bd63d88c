package com.fenlaren.fenlaren.ui.eventdetail.edit;

/**
 * The edit screen as seen by its rows: a row asks it to open a sub-editor.
 */
public interface EditEventEditor {

    enum EDITOR_CHANGE {
        SUBCALENDAR,
        UPLOAD
    }

    void requestEditorChange(EDITOR_CHANGE change);
}
