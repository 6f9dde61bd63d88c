package com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices;

import java.util.ArrayList;
import java.util.List;

/**
 * typeData of a choice field: its options in display order and whether several may be chosen.
 */
public class ChoiceTypeData {
    private List<ChoiceOption> options = new ArrayList<>();
    private boolean multiple;

    public List<ChoiceOption> getOptions() {
        return options;
    }

    public boolean isMultiple() {
        return multiple;
    }
}
