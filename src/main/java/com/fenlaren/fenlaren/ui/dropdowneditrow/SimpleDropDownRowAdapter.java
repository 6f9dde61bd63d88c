/*
 * Keeps a selected index into the subclass's item array: selectItem stores any int without checks,
 * and getSelectedItem indexes getDropDownItems() with it, starting at item 0.
 */
package com.fenlaren.fenlaren.ui.dropdowneditrow;

public abstract class SimpleDropDownRowAdapter implements SuperEditDropDownRowAdapter {

    private int selectedItem = 0;

    @Override
    public SuperEditDropDownItem getSelectedItem() {
        return getDropDownItems()[selectedItem];
    }

    @Override
    public void selectItem(int typeDropDownItemSelected) {
        selectedItem = typeDropDownItemSelected;
    }
}
