/*
 * Room stores a List<Adjustment> column as Gson JSON text; the anonymous TypeToken keeps the
 * element type, so reads yield Adjustment objects, not maps.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.entity.Adjustment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AdjustmentConverter {

    @TypeConverter
    fun fromType(from: List<Adjustment>): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String): List<Adjustment> {
        return Gson().fromJson(to, object : TypeToken<List<Adjustment>>() {}.type)
    }
}
