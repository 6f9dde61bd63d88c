/*
 * Builds the dropdown row for comment visibility with two fixed items and preselects the item that
 * matches the given server value. Picking a value marks that item in the adapter and passes the
 * server value at the same position to the change callback. Picks on the type dropdown do nothing.
 */
package com.fenlaren.fenlaren.ui.commentssettings.adapter;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SimpleDropDownRowAdapter;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownItem;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView;

/**
 * The "who sees it" row: everyone, or only users who may change the event. A pick is handed to
 * the change as the server's visibility value.
 */
public class CommentVisibilityRowConfig extends SuperEditDropDownBaseRowConfig {
    /**
     * Indexed by dropdown position, so its order must match the items: 0 is everyone, 1 is users
     * who may change the event.
     */
    private static final String[] VALUES = {Event.VISIBILITY_PUBLIC_VALUE, Event.VISIBILITY_MODIFY_VALUE};

    public interface VisibilityChange {
        void onVisibilityChanged(String visibility);
    }

    public CommentVisibilityRowConfig(int title, String visibility, VisibilityChange change) {
        super(SuperEditDropdownRowView.TYPE_OPTION.TYPE_SELECTION_TITLE, SuperEditDropdownRowView.VALUE_OPTION.VALUE_SELECTION_DROPDOWN, 0);
        setTypeTitle(title);
        setHideIcon(true);
        final SimpleDropDownRowAdapter adapter = new SimpleDropDownRowAdapter() {
            private final SuperEditDropDownItem[] items = {
                    new SuperEditDropDownItem(0, R.string.visibility_all_users),
                    new SuperEditDropDownItem(1, R.string.visibility_users_with_modify_permission)};

            @Override
            public SuperEditDropDownItem[] getDropDownItems() {
                return items;
            }
        };
        // Only the modify value, in any letter case, selects item 1; null or any other value
        // selects everyone.
        adapter.selectItem(Event.VISIBILITY_MODIFY_VALUE.equalsIgnoreCase(visibility) ? 1 : 0);
        setValueDropDownAdapter(adapter);
        setListener(new Listener() {
            @Override
            public void onTypeDropDownClicked(int position) {
            }

            @Override
            public void onValueDropDownClicked(int position) {
                adapter.selectItem(position);
                // A pick at position 1 sends VISIBILITY_MODIFY_VALUE; a pick at position 0 sends
                // VISIBILITY_PUBLIC_VALUE.
                change.onVisibilityChanged(VALUES[position]);
            }
        });
    }
}
