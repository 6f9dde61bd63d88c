package com.fenlaren.fenlaren.ui.dropdowneditrow;

import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView.TYPE_OPTION;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView.VALUE_OPTION;

/**
 * What a {@link SuperEditDropdownRowView} shows: the type part (title or dropdown), the value part
 * (dropdown, number field, external call or nothing), the icon and the listener told of picks.
 * Subclasses bring the row's own rules (e.g. clamping the edit value, the external call).
 */
public class SuperEditDropDownBaseRowConfig {

    /** Told which item of the type or value dropdown was picked. */
    public interface Listener {
        void onTypeDropDownClicked(int position);

        void onValueDropDownClicked(int position);
    }

    private TYPE_OPTION typeOption;
    private VALUE_OPTION valueOption;
    private SuperEditDropDownRowAdapter typeDropDownAdapter;
    private SuperEditDropDownRowAdapter valueDropDownAdapter;
    private Listener listener;
    private int typeTitle = -1;
    private int valueEditLabel = -1;
    private String externalCallLabel = "";
    private int rowIcon;
    private boolean hideIcon;
    private boolean rowVisible = true;
    private int editValue;

    public SuperEditDropDownBaseRowConfig(TYPE_OPTION typeOption, VALUE_OPTION valueOption, int rowIcon) {
        this.typeOption = typeOption;
        this.valueOption = valueOption;
        this.rowIcon = rowIcon;
    }

    /** Called when the value of a VALUE_EXTERNAL_CALL row is tapped. */
    public void handleExternalCall() {
    }

    public TYPE_OPTION getTypeOption() {
        return typeOption;
    }

    public VALUE_OPTION getValueOption() {
        return valueOption;
    }

    public void setValueOption(VALUE_OPTION valueOption) {
        this.valueOption = valueOption;
    }

    public SuperEditDropDownRowAdapter getTypeDropDownAdapter() {
        return typeDropDownAdapter;
    }

    public void setTypeDropDownAdapter(SuperEditDropDownRowAdapter typeDropDownAdapter) {
        this.typeDropDownAdapter = typeDropDownAdapter;
    }

    public SuperEditDropDownRowAdapter getValueDropDownAdapter() {
        return valueDropDownAdapter;
    }

    public void setValueDropDownAdapter(SuperEditDropDownRowAdapter valueDropDownAdapter) {
        this.valueDropDownAdapter = valueDropDownAdapter;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** A string resource, or -1 for none. */
    public int getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(int typeTitle) {
        this.typeTitle = typeTitle;
    }

    /** A string resource, or -1 for none. */
    public int getValueEditLabel() {
        return valueEditLabel;
    }

    public void setValueEditLabel(int valueEditLabel) {
        this.valueEditLabel = valueEditLabel;
    }

    public String getExternalCallLabel() {
        return externalCallLabel;
    }

    public void setExternalCallLabel(String externalCallLabel) {
        this.externalCallLabel = externalCallLabel;
    }

    public int getRowIcon() {
        return rowIcon;
    }

    public boolean hideIcon() {
        return hideIcon;
    }

    public void setHideIcon(boolean hideIcon) {
        this.hideIcon = hideIcon;
    }

    public boolean isRowVisible() {
        return rowVisible;
    }

    public void setRowVisible(boolean rowVisible) {
        this.rowVisible = rowVisible;
    }

    public int getEditValue() {
        return editValue;
    }

    public void setEditValue(int editValue) {
        this.editValue = editValue;
    }
}
