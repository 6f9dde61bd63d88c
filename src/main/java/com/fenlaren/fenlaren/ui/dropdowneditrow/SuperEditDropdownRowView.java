/*
 * A form row that draws its layout from a SuperEditDropDownBaseRowConfig. setRowConfig stores the
 * config, binds the layout once, then setWithConfig applies widget visibility, click listeners,
 * labels, the icon, the dropdown selections and the numeric edit field, in that order. Clicks on
 * the type, value or edit label views all reach onClick, which offers the view to four handlers;
 * each handler checks both which view was clicked and the config's option. A popup choice updates
 * the adapter's selection, then the shown text, then the config's listener. Edits to the number
 * field are parsed and pushed into the config, and the field is rewritten if the config keeps a
 * different value.
 */
package com.fenlaren.fenlaren.ui.dropdowneditrow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding;

import java.util.Locale;

/**
 * Row with a type title or dropdown and a value shown as a dropdown,
 * an edit field or an external call, configured by
 * {@link SuperEditDropDownBaseRowConfig}.
 */
public class SuperEditDropdownRowView extends ConstraintLayout implements View.OnClickListener {

    /**
     * With a dropdown, setTypeOption shows the type dropdown icon and clicking rowType opens a
     * popup of the type adapter's items; with a title, the icon is gone and rowType clicks do
     * nothing.
     */
    public enum TYPE_OPTION {
        TYPE_SELECTION_DROPDOWN,
        TYPE_SELECTION_TITLE
    }

    /**
     * Picks which value widgets setValueOption shows: a dropdown shows rowValue and its icon, an
     * edit shows the edit field and its label, invisible hides all four, and an external call
     * shows rowValue alone.
     */
    public enum VALUE_OPTION {
        VALUE_SELECTION_DROPDOWN,
        VALUE_SELECTION_EDIT,
        VALUE_INVISIBLE,
        VALUE_EXTERNAL_CALL // forward the click to the config
    }

    /**
     * Set only by setRowConfig, which never stores null. The click handlers read it without a null
     * check; they can only run after updateListener has registered this view, and that happens
     * inside setRowConfig after this field is set.
     */
    private SuperEditDropDownBaseRowConfig config;
    private LayoutRecurrenceEditorDropdownRowBinding rowBindings;
    /**
     * Kept so that a later setRowConfig can detach the old watcher before it sets new text;
     * otherwise the old watcher would fire on that text, and each config would add one more
     * watcher.
     */
    private TextWatcher editValueWatcher;

    public SuperEditDropdownRowView(Context context) {
        super(context);
    }

    public SuperEditDropdownRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperEditDropdownRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Handles changes to the edit value field.
     * @param charSequence The character sequence with the edit value
     */
    private void handleEditValueChange(CharSequence charSequence) {
        // Text that is not an int, such as an empty field, "-" or a number beyond int range,
        // throws here and stores 0 in the config, but the field keeps what was typed.
        try {
            int value = Integer.parseInt(charSequence.toString());

            // the config may adjust the value; show the adjusted one
            config.setEditValue(value);
            // Example: if setEditValue(12) leaves the config holding 10, the field is rewritten to
            // "10" and the cursor is moved to the end. The field is rewritten only when the values
            // differ, so normal typing keeps its cursor. The watcher is detached during this call,
            // so setText does not re-enter it.
            if (config.getEditValue() != value) {
                // Locale.US keeps the digits ASCII, so the rewritten text parses back through
                // Integer.parseInt.
                rowBindings.rowValueEdit.setText(String.format(Locale.US, "%d", config.getEditValue()));
                rowBindings.rowValueEdit.setSelection(rowBindings.rowValueEdit.getText().length());
            }
        } catch(NumberFormatException numEx) {
            config.setEditValue(0);
        }
    }

    /**
     * Focuses the number field, selects all of its text and opens the soft keyboard, so a tap on
     * the label lets the user type over the old value.
     */
    private void handleEditValueLabelClick(View view) {
        if (view == rowBindings.rowValueEditLabel || view == rowBindings.rowValueEdit) {
            rowBindings.rowValueEdit.requestFocus();
            rowBindings.rowValueEdit.setSelection(0,rowBindings.rowValueEdit.getText().length());
            showKeyboard();
        }
    }

    private void handleExternalClick(View view) {
        if (view == rowBindings.rowValue) {
            if (config.getValueOption() == VALUE_OPTION.VALUE_EXTERNAL_CALL) {
                config.handleExternalCall();
            }
        }
    }

    /**
     * selectItem receives the menu item id, which showPopupMenu took from each item's getId(). For
     * an index-based adapter such as SimpleDropDownRowAdapter, the ids must match the array
     * positions, for example ids 0, 1 and 2 for three items, or getSelectedItem reads the wrong
     * item or goes out of bounds.
     */
    private void handleTypeDropDownClick(View view) {
        if (view == rowBindings.rowType) {
            if (config.getTypeOption() == TYPE_OPTION.TYPE_SELECTION_DROPDOWN)  {
                showPopupMenu(rowBindings.rowType,
                        config.getTypeDropDownAdapter().getDropDownItems(),
                        new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                config.getTypeDropDownAdapter().selectItem(menuItem.getItemId());
                                // the row shows the picked type
                                rowBindings.rowType.setText(menuItem.getTitle());
                                onTypeDropDownMenuItemClicked(menuItem);
                                return true;
                            }
                        });
            }
        }
    }

    /**
     * The popup anchors on the dropdown icon rather than on rowValue. The id handling is the same
     * as for the type popup.
     */
    private void handleValueDropDownClick(View view) {
        if (view == rowBindings.rowValue) {
            if (config.getValueOption() == VALUE_OPTION.VALUE_SELECTION_DROPDOWN)  {
                showPopupMenu(rowBindings.rowValueDropdownIcon,
                        config.getValueDropDownAdapter().getDropDownItems(),
                        new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                config.getValueDropDownAdapter().selectItem(menuItem.getItemId());
                                // the row shows the picked value
                                rowBindings.rowValue.setText(menuItem.getTitle());
                                onValueDropDownMenuItemClicked(menuItem);
                                return true;
                            }
                        });
            }
        }
    }

    /**
     * Load component that will be used (bindings and such)
     */
    private void loadComponents() {
        // Binds only on the first call; later configs reuse the same binding, so the click
        // listeners and the stored watcher refer to the same views.
        if (rowBindings == null) {
            rowBindings = DataBindingUtil.bind(this);
        }
    }

    /**
     * Runs after the adapter selection and the row text have already changed, so a listener that
     * reads the adapter sees the new choice.
     */
    private void onTypeDropDownMenuItemClicked(MenuItem menuItem) {
        if (config != null) {
            if (config.getListener() != null) {
                config.getListener().onTypeDropDownClicked(menuItem.getItemId());
            }
        }
    }

    private void onValueDropDownMenuItemClicked(MenuItem menuItem) {
        if (config != null) {
            if (config.getListener() != null) {
                config.getListener().onValueDropDownClicked(menuItem.getItemId());
            }
        }
    }

    private void setOptions(TYPE_OPTION typeOption, VALUE_OPTION valueOption) {
        setTypeOption(typeOption);
        setValueOption(valueOption);
    }

    private void setTypeOption(TYPE_OPTION typeOption) {
        if (typeOption == TYPE_OPTION.TYPE_SELECTION_DROPDOWN) {
            setViewVisible(rowBindings.rowTypeDropdownIcon,true);
        } else {
            setViewVisible(rowBindings.rowTypeDropdownIcon,false);
        }
    }

    /**
     * Load the what will be seen to the user with the drop down and what option is selected
     */
    private void setUpDropDowns(SuperEditDropDownBaseRowConfig config) {

        // Runs after setWithConfig has set the type title, so for a dropdown the selected item's
        // label replaces any title text.
        if (config.getTypeOption() == TYPE_OPTION.TYPE_SELECTION_DROPDOWN) {
            if (config.getTypeDropDownAdapter() != null) {
                rowBindings.rowType.setText(
                        config.getTypeDropDownAdapter().getSelectedItem().getLabelAsString(getResources()));
            }
        }

        if (config.getValueOption() == VALUE_OPTION.VALUE_SELECTION_DROPDOWN) {
            if (config.getValueDropDownAdapter() != null) {
                rowBindings.rowValue.setText(
                        config.getValueDropDownAdapter().getSelectedItem().getLabelAsString(getResources()));
            }
        }
    }

    /**
     * Setup the editable fields to watch when changes occur
     */
    private void setUpEditFields(SuperEditDropDownBaseRowConfig config) {

        // handling when edit value change
        rowBindings.rowValueEdit.setSelectAllOnFocus(true);
        // Detached before setText so the config's current value is not sent back into a previous
        // config through the old watcher.
        if (editValueWatcher != null) {
            rowBindings.rowValueEdit.removeTextChangedListener(editValueWatcher);
        }
        // Set before the new watcher is attached, so loading the config's own value does not call
        // setEditValue again.
        rowBindings.rowValueEdit.setText(String.valueOf(config.getEditValue()));
        editValueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher detaches itself while the change is handled, so a rewrite by
                // handleEditValueChange does not fire it a second time and loop.
                rowBindings.rowValueEdit.removeTextChangedListener(this);
                handleEditValueChange(charSequence);
                rowBindings.rowValueEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // nothing
            }
        };
        rowBindings.rowValueEdit.addTextChangedListener(editValueWatcher);
    }

    private void setValueOption(VALUE_OPTION valueOption) {

        // calculate what should be visible for each type
        View[] dropdownVisibilities = new View[] {
                rowBindings.rowValue,
                rowBindings.rowValueDropdownIcon};
        View[] editVisibilities = new View[] {
                rowBindings.rowValueEdit,
                rowBindings.rowValueEditLabel};

        // For VALUE_INVISIBLE all three flags are false, so the loops hide all four value views.
        boolean dropDownFieldsVisible = valueOption == VALUE_OPTION.VALUE_SELECTION_DROPDOWN;
        boolean editFieldsVisible = valueOption == VALUE_OPTION.VALUE_SELECTION_EDIT;
        boolean externalCall = (valueOption == VALUE_OPTION.VALUE_EXTERNAL_CALL);

        // set the values according to the above values found
        for (View view : dropdownVisibilities) {
            setViewVisible(view,dropDownFieldsVisible);
        }
        for (View view : editVisibilities) {
            setViewVisible(view,editFieldsVisible);
        }

        // Applied after the loops, so an external call shows rowValue as a clickable label without
        // the dropdown icon.
        if (externalCall) {
            setViewVisible(rowBindings.rowValue,true);
        }
    }

    private void setViewVisible(View view, boolean b) {
        if (b) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the rows with the appropriate data from the given argument.
     *
     * @param config with the configuration info to load
     */
    @SuppressLint("ResourceType")
    private void setWithConfig(SuperEditDropDownBaseRowConfig config) {
        // Visibility comes first and the dropdown and edit setup comes last, so the adapter labels
        // and the edit value override the plain title and label texts set in between.
        setOptions(config.getTypeOption(), config.getValueOption());
        setVisibility(config.isRowVisible() ? View.VISIBLE : View.GONE);

        // setup listeners based on new configs
        updateListener(config);

        // load the title into the type text
        if (config.getTypeTitle() > -1) {
            // A value of -1 or lower means no title; otherwise it is passed to setText as a string
            // resource id.
            rowBindings.rowType.setText(config.getTypeTitle());
        }

        // The same convention as the type title: -1 means there is no label resource.
        if (config.getValueEditLabel() > -1) {
            rowBindings.rowValueEditLabel.setText(config.getValueEditLabel());
        }

        if (config.getValueOption() == VALUE_OPTION.VALUE_EXTERNAL_CALL) {
            rowBindings.rowValue.setText(config.getExternalCallLabel());
        }

        // set icon
        rowBindings.rowIcon.setImageResource(config.getRowIcon());
        // INVISIBLE, unlike GONE, keeps the icon's space, so the rest of the row stays in place.
        if (config.hideIcon()) {
            rowBindings.rowIcon.setVisibility(View.INVISIBLE);
        } else {
            rowBindings.rowIcon.setVisibility(View.VISIBLE);
        }

        setUpDropDowns(config);
        setUpEditFields(config);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(rowBindings.rowValueEdit, 0);
    }

    private void showPopupMenu(View view, SuperEditDropDownItem[] dropDownItems,
                                      PopupMenu.OnMenuItemClickListener listener) {
        // The menu order comes from the array position, so the popup lists items in the adapter's
        // order whatever their ids are.
        int count = 0;
        PopupMenu menu = new PopupMenu(getContext(),view);
        for (SuperEditDropDownItem item : dropDownItems) {
            // A label of -1 means the item was built with a plain string, because only the String
            // constructor leaves label at its -1 default.
            if (item.getLabel() == -1) {
                menu.getMenu().add(0,item.getId(),count,item.getLabelString());
            } else {
                menu.getMenu().add(0,item.getId(),count,item.getLabel());
            }
            count++;
        }
        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }

    /**
     * Sets this view as click listener on the clickable parts of the row
     * @param config the new config
     */
    private void updateListener(SuperEditDropDownBaseRowConfig config) {

        // With no listener, no click listener is set, so the popups, the edit label focus and the
        // external call all stay inactive. Listeners set by an earlier config are not removed
        // here.
        if (config.getListener() != null && rowBindings != null) {

            View[] listenedViews = new View[] {
                    rowBindings.rowType,
                    rowBindings.rowValue,
                    rowBindings.rowValueEditLabel
            };

            for (View view : listenedViews) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * When any clickable which has listener set, fire the listener here
     * @param view thing that was clicked
     */
    @Override
    public void onClick(View view) {
        // Every handler sees every click and filters by view and option. A rowValue click
        // therefore opens the popup or makes the external call, never both.
        handleEditValueLabelClick(view);
        handleTypeDropDownClick(view);
        handleValueDropDownClick(view);
        handleExternalClick(view);
    }


    /**
     * Set the configs for this row. This view will be constructed from these contents
     * @param config to construct control from..
     */
    public void setRowConfig(SuperEditDropDownBaseRowConfig config) {
        // A null config is ignored, and the row keeps its previous state.
        if (config != null) {

            this.config = config;
            loadComponents();
            setWithConfig(config);
        }
    }
}
