/*
 * Room stores a Target column as Gson JSON text; the nullable marker in the TypeToken leaves the
 * Java type Gson resolves as plain Target.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.entity.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TargetConverter {
    @TypeConverter
    fun fromType(from: Target): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String): Target {
        return Gson().fromJson(to, object : TypeToken<Target?>() {}.type)
    }
}
