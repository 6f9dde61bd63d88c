package com.fenlaren.fenlaren.ui.eventdetail.data;

import android.content.Context;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.RequiredRow;

/**
 * A row showing one text value with a title: the name when set, else the hint.
 */
public abstract class TextRowData extends ContentId implements RequiredRow {
    private final String name;
    private final int hint;
    private final int icon;
    private final boolean required;
    private boolean requiredCheckModeOn;

    protected TextRowData(String rowKey, String name, int hint, int icon, boolean required) {
        super(rowKey);
        this.name = name;
        this.hint = hint;
        this.icon = icon;
        this.required = required;
    }

    public String getName(Context context) {
        return name;
    }

    /**
     * String resource of the title when there is no name; 0 = none.
     */
    public int getHint() {
        return hint;
    }

    public String getHintAsString() {
        return "";
    }

    public int getIcon() {
        return icon;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isRequiredCheckModeOn() {
        return requiredCheckModeOn;
    }

    @Override
    public void setRequiredCheckModeOn(boolean requiredCheckModeOn) {
        this.requiredCheckModeOn = requiredCheckModeOn;
    }

    @Override
    public boolean isRequirementFulfilled() {
        return !required || (getText() != null && !getText().trim().isEmpty());
    }

    public abstract String getText();

    public abstract void setText(String text);

    /**
     * Changes a stored event (the edit draft) inside a transaction, a plain copy directly.
     */
    protected static void writeToEvent(Event event, Runnable change) {
        if (event.isManaged()) {
            FenlarenRealmManager.doInTransaction(realm -> change.run());
        } else {
            change.run();
        }
    }
}
