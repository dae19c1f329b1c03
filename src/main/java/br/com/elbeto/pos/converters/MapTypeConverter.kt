/*
 * Room stores a Map<String, Any> column as Gson JSON text.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapTypeConverter {

    @TypeConverter
    fun fromMap(map: Map<String, Any>): String = Gson().toJson(map)

    @TypeConverter
    fun toMap(json: String): Map<String, Any> {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        // Values typed as Any come back in Gson's default shapes: a stored 2 reads as 2.0, and
        // nested objects read as maps.
        return Gson().fromJson(json, type)
    }
}
