package com.evdenia.andver.data.remote.api.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/**
 * Custom Gson deserializer that handles multiple boolean representations:
 * - JSON boolean: true / false
 * - JSON number: 1 / 0
 * - JSON string: "true" / "false"
 *
 * Any other value yields null.
 */
class BooleanTypeAdapter : JsonDeserializer<Boolean?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Boolean? {
        // Objects and arrays fail this cast with ClassCastException instead of returning null.
        val primitive = json as JsonPrimitive
        return when {
            primitive.isBoolean -> json.asBoolean
            primitive.isString -> json.asString.let { str ->
                when {
                    // Case is ignored, so "TRUE" counts; the string "1" gives null.
                    str.equals("true", ignoreCase = true) -> true
                    str.equals("false", ignoreCase = true) -> false
                    else -> null
                }
            }
            else -> when (json.asInt) {
                1 -> true
                0 -> false
                else -> null
            }
        }
    }
}
