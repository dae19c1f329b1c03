/*
 * Room stores a nullable List<Message> as Gson JSON text; null is written as the text null, and
 * toType turns that text back into null.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.entity.Message
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MessageTypeConverter {

    @TypeConverter
    fun fromType(from: List<Message>?): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String): List<Message>? {
        return Gson().fromJson(to, object : TypeToken<List<Message>>() {}.type)
    }
}
