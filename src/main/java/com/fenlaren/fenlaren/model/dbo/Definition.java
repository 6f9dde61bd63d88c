package com.fenlaren.fenlaren.model.dbo;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenlaren.fenlaren.net.requests.customDeserializers.FenlarenToStringDeserializer;

import io.realm.RealmObject;

/**
 * Definition of one event field of a calendar (Calendar.definitions): built-in fields such as
 * signup or comments and the calendar's custom fields (choice, text, number). typeData keeps the
 * type-specific JSON object as a string; DefinitionTypeDataParser reads it.
 */
public class Definition extends RealmObject {
    private String id;
    private String name;
    private String type;
    private boolean required;
    @SerializedName("type_data")
    @JsonAdapter(FenlarenToStringDeserializer.class)
    private String typeData;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public String getTypeData() {
        return typeData;
    }
}
