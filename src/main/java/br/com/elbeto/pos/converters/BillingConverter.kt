/*
 * Room stores a nullable Billing as Gson JSON text; a null value is written as the text null and
 * read back as null.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.entity.Billing
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BillingConverter {

    @TypeConverter
    fun fromType(from: Billing?): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String): Billing? {
        return Gson().fromJson(to, object : TypeToken<Billing?>() {}.type)
    }
}
