/*
 * Lists the options of one choice property of an event, loaded once from the UI realm in the
 * constructor. Each bind wraps the shared property and the option at that position in a fresh
 * ChoiceRow. Toggling through a row changes the shared property in memory and refreshes every row.
 * getChoiceProperty hands that same property to the save step.
 */
package com.fenlaren.fenlaren.ui.choiceslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutRowChoiceOptionBinding;
import com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceOption;
import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

public class ChoiceOptionsListAdapter extends RecyclerView.Adapter<ChoiceOptionViewHolder> {

    /**
     * Holds the toggles made in the list until they are saved. getItemCount and onBindViewHolder
     * both read it, so it has to be set before the list is attached.
     */
    private ChoiceEventProperty choiceProperty;

    public ChoiceOptionsListAdapter(String eventUniqueId, String customFieldDefinitionId) {
        updateChoiceOptions(eventUniqueId, customFieldDefinitionId);
    }

    private void dataChanged(){
        this.notifyDataSetChanged();
    }

    private void updateChoiceOptions(String eventUniqueId, String customFieldDefinitionId) {
        choiceProperty = FenlarenRealmManager.RealmReader().getChoiceEventProperty(eventUniqueId, customFieldDefinitionId, FenlarenRealmManager.uiRealm());
        this.notifyDataSetChanged();
    }

    public ChoiceEventProperty getChoiceProperty() {
        return choiceProperty;
    }

    @NonNull
    @Override
    public ChoiceOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRowChoiceOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_row_choice_option, parent, false);
        return new ChoiceOptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceOptionViewHolder holder, int position) {
        holder.onBind(new ChoiceRow(this, choiceProperty, this.choiceProperty.getOptionAtPosition(position)));
    }

    @Override
    public int getItemCount() {
        return choiceProperty.getNumberOfOptions();
    }


    public static class ChoiceRow {
        private ChoiceEventProperty property;
        private ChoiceOption option;
        private final ChoiceOptionsListAdapter adapter;

        public ChoiceOption getOption() {
            return option;
        }

        public boolean isSelected(){
            return property.isSelected(option);
        }

        public void toggleOption(ChoiceOption choiceOption){
            property.tryToggleOption(choiceOption);
            // Does a full refresh rather than a single-item change, so every row re-reads
            // isSelected from the shared property after the toggle, whatever else the toggle
            // changed.
            adapter.dataChanged();
        }

        private ChoiceRow(ChoiceOptionsListAdapter adapter, ChoiceEventProperty property, ChoiceOption option){
            this.property = property;
            this.option = option;
            this.adapter = adapter;
        }
    }
}
