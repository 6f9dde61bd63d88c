package com.fenlaren.fenlaren.ui.dropdowneditrow;

/**
 * The items of one dropdown of a {@link SuperEditDropdownRowView} and which of them is selected.
 * The menu id of each item is its position in getDropDownItems().
 */
public interface SuperEditDropDownRowAdapter {
    SuperEditDropDownItem[] getDropDownItems();

    SuperEditDropDownItem getSelectedItem();

    void selectItem(int position);
}
