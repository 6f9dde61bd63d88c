package com.fenlaren.fenlaren.model.customfields.definitions

import com.fenlaren.fenlaren.model.dbo.Definition
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer

/**
 * Reads a definition's typeData string into its type class, and writes definitions as JSON with
 * typeData as a nested object. The serializer reads through the getters, so stored (managed)
 * definitions serialize too.
 */
class DefinitionTypeDataParser {
    val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(Definition::class.java, JsonSerializer<Definition> { definition, _, _ ->
            JsonObject().apply {
                addProperty("id", definition.id)
                addProperty("name", definition.name)
                addProperty("type", definition.type)
                add("typeData", definition.typeData?.let { JsonParser.parseString(it) } ?: JsonNull.INSTANCE)
            }
        })
        .create()

    /**
     * Null when the definition has no typeData.
     */
    fun <T> parseTypeData(definition: Definition, typeDataClass: Class<T>): T? =
        definition.typeData?.let { gson.fromJson(it, typeDataClass) }
}
