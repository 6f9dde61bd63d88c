package com.fenlaren.fenlaren.model.customfields.properties.custom;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.fenlaren.fenlaren.model.customfields.CustomPropertyParser;
import com.fenlaren.fenlaren.model.customfields.definitions.DefinitionTypeDataParser;
import com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceOption;
import com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceTypeData;
import com.fenlaren.fenlaren.model.dbo.Definition;
import com.fenlaren.fenlaren.model.dbo.event.Event;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A choice field of an event: the definition's options and the ids of the chosen ones, read from
 * Event.custom as an array of option ids (a single id is accepted too). Selection changes only
 * while editable.
 */
public class ChoiceEventProperty extends EventCustomJSON {
    private final List<ChoiceOption> options;
    private final boolean multiple;
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private boolean editable;

    public ChoiceEventProperty(Event sourceEvent, Definition definition) {
        super(sourceEvent, definition);
        ChoiceTypeData typeData = new DefinitionTypeDataParser().parseTypeData(definition, ChoiceTypeData.class);
        options = typeData != null ? typeData.getOptions() : new ArrayList<>();
        multiple = typeData != null && typeData.isMultiple();
        JsonElement value = CustomPropertyParser.readCustomValues(sourceEvent).get(definition.getId());
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                selectedIds.add(id.getAsString());
            }
        } else if (value != null && value.isJsonPrimitive()) {
            selectedIds.add(value.getAsString());
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * The chosen options in the definition's order.
     */
    public List<ChoiceOption> getSelectedOptions() {
        List<ChoiceOption> selected = new ArrayList<>();
        for (ChoiceOption option : options) {
            if (isSelected(option)) {
                selected.add(option);
            }
        }
        return selected;
    }

    public ChoiceOption getOptionAtPosition(int position) {
        return options.get(position);
    }

    public int getNumberOfOptions() {
        return options.size();
    }

    public boolean isSelected(ChoiceOption option) {
        return selectedIds.contains(option.getId());
    }

    /**
     * Selects or deselects the option; in a single-choice field a new selection replaces the old
     * one. Returns false, changing nothing, when the property is not editable.
     */
    public boolean tryToggleOption(ChoiceOption option) {
        if (!editable) {
            return false;
        }
        if (!selectedIds.remove(option.getId())) {
            if (!multiple) {
                selectedIds.clear();
            }
            selectedIds.add(option.getId());
        }
        return true;
    }

    @Override
    public JsonElement toJson() {
        JsonArray ids = new JsonArray();
        for (ChoiceOption option : getSelectedOptions()) {
            ids.add(option.getId());
        }
        return ids;
    }
}
