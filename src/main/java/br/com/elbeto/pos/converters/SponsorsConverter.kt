/*
 * Room stores a List<Sponsors> column as Gson JSON text; the TypeToken keeps the element type, so
 * elements read back as Sponsors, not maps.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.entity.Sponsors
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SponsorsConverter {
    @TypeConverter
    fun fromType(from: List<Sponsors>): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String): List<Sponsors> {
        return Gson().fromJson(to, object : TypeToken<List<Sponsors>>() {}.type)
    }
}
