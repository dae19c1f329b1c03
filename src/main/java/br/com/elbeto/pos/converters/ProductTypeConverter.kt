/*
 * Room stores a Product column as Gson JSON text, with a new Gson instance for each conversion.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.entity.Product
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProductTypeConverter {
    @TypeConverter
    fun fromType(from: Product): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String): Product {
        return Gson().fromJson(to, object : TypeToken<Product>() {}.type)
    }
}
