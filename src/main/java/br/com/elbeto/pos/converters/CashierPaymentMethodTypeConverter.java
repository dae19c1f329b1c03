/*
 * Turns a list of cashier payment methods into Gson JSON text and back.
 */
package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.CashierPaymentMethod;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.CopyOnWriteArrayList;

public class CashierPaymentMethodTypeConverter {

    //Converts an object into a string.
    public static String fromType(CopyOnWriteArrayList<CashierPaymentMethod> from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static CopyOnWriteArrayList<CashierPaymentMethod> toType(String to) {
        // The anonymous TypeToken keeps the element type at runtime so Gson builds
        // CashierPaymentMethod entries, not maps.
        return new Gson().fromJson(to, new TypeToken<CopyOnWriteArrayList<CashierPaymentMethod>>(){}.getType());
    }
}
