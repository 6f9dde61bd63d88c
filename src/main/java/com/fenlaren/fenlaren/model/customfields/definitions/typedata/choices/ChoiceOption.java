package com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices;

/**
 * One option of a choice field: color is an index into the app's palette, emoji may be empty.
 */
public class ChoiceOption {
    private String id;
    private String name;
    private int color;
    private String emoji;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public String getEmoji() {
        return emoji;
    }

    public boolean hasEmoji() {
        return emoji != null && !emoji.isEmpty();
    }
}
