/*
 * Converts between Kotlin objects and JSON text through one shared Gson instance, and reads JSON
 * text from app assets. toJsonStr and toObj turn null, empty or failing input into an empty string
 * or null rather than throwing. toList and toMap only replace a null result with an empty
 * collection and let parse errors through. The fromJson overloads pass a JsonReader straight to
 * Gson, and every String value goes through StringConverter in both directions.
 */
package com.garmelix.forestranger.module_utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList

object GsonUtil {

    /**
     * Built once and shared: nulls are written as explicit JSON nulls, Dates use the given
     * pattern, characters such as < and = are left unescaped, and String values go through
     * StringConverter.
     */
    @get:JvmName("gson") val gson: Gson =
        GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping()
            .registerTypeAdapter(String::class.java, StringConverter()).create()

    fun getGson(): Gson {
        return gson
    }

    /**
     * A null object and any exception during serialization both give an empty string.
     */
    fun toJsonStr(obj: Any?): String {
        return if (obj == null) {
            ""
        } else try {
            gson.toJson(obj)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns null when the class is null, the text is null or empty, or parsing throws, for
     * example on malformed JSON.
     */
    fun <T> toObj(json: String?, obj: Class<T>?): T? {
        var res: T? = null
        if (obj != null && !TextUtils.isEmpty(json)) {
            try {
                res = gson.fromJson(json, obj)
            } catch (e: Exception) {
                res = null
            }

        }
        return res
    }

    fun <T> toList(jsonStr: String, clz: Class<T>): List<T> {
        // ListType makes Gson see ArrayList<clz>, so each element is built as clz rather than a
        // generic map. A null result, such as from empty text, becomes an empty list, while
        // malformed JSON still throws.
        val ts: List<T>? = gson.fromJson<List<T>>(jsonStr, ListType(clz))
        return ts ?: ArrayList()
    }

    fun <T> toMap(jsonStr: String, clz: Class<T>): Map<String, T> {
        // Same pattern as toList: keys stay strings, values are built as clz, and a null result
        // becomes an empty HashMap.
        val ts: Map<String, T>? = gson.fromJson<Map<String, T>>(
            jsonStr,
            TypeToken.getParameterized(Map::class.java, String::class.java, clz).type
        )
        return ts ?: HashMap()
    }

    fun <T> fromJson(jsonReader: JsonReader, type: ParameterizedType): T {
        return gson.fromJson(jsonReader, type)
    }

    fun <T> fromJson(jsonReader: JsonReader, type: Type): T {
        return gson.fromJson(jsonReader, type)
    }

    fun <T> fromJson(jsonReader: JsonReader, clz: Class<T>): T {
        return gson.fromJson(jsonReader, clz)
    }

    fun loadJsonFileToString(context: Context, path: String): String {
        val stringBuilder = StringBuilder()
        val am = context.assets
        try {
            // use closes the reader even when reading fails; any IOException, such as a missing
            // asset, returns an empty string.
            BufferedReader(InputStreamReader(am.open(path))).use { bufferedReader ->
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    // readLine strips line endings and none are added back, so the asset's lines
                    // are joined directly; JSON still parses because line breaks between its
                    // tokens are only whitespace.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            return ""
        }

        return stringBuilder.toString()
    }

    /**
     * Minimal ParameterizedType describing ArrayList<elementType> with no owner type, which is
     * enough for Gson to pick the element adapter.
     */
    private class ListType(private val elementType: Type) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(elementType)
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return ArrayList::class.java
        }
    }

    class StringConverter : JsonSerializer<String>, JsonDeserializer<String> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): String {
            // Number and boolean primitives come back as their text, so 12 becomes "12"; an object
            // or array is not a primitive and makes this call throw.
            return json.asJsonPrimitive.asString
        }

        override fun serialize(
            src: String?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // The text "null" is written as an empty string, the same as a null value reaching
            // this method.
            return if (src != null && src != "null") {
                JsonPrimitive(src.toString())
            } else {
                JsonPrimitive("")
            }
        }
    }
}
