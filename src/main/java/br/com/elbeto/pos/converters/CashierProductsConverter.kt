/*
 * Room stores a CopyOnWriteArrayList<CashierProduct> column as Gson JSON text.
 */
package br.com.elbeto.pos.converters

import androidx.room.TypeConverter
import br.com.elbeto.pos.model.CashierProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.apache.commons.lang3.ObjectUtils
import java.util.concurrent.CopyOnWriteArrayList

class CashierProductsConverter {

    @TypeConverter
    fun fromType(from: CopyOnWriteArrayList<CashierProduct>?): String {
        return Gson().toJson(from)
    }

    @TypeConverter
    fun toType(to: String?): CopyOnWriteArrayList<CashierProduct> {
        // A null or zero-length column becomes a new empty list instead of reaching Gson.
        return if (!ObjectUtils.isEmpty(to)) {
            // The TypeToken names the concrete list class, so Gson builds a CopyOnWriteArrayList
            // of CashierProduct.
            Gson().fromJson(
                to,
                object : TypeToken<CopyOnWriteArrayList<CashierProduct>>() {}.type
            )
        } else CopyOnWriteArrayList<CashierProduct>()
    }
}
