package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Cart;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CartTypeConverter {

    //Converts an object into a string.
    public static String fromType(Cart from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static Cart toType(String to) {
        // A null input string yields null rather than an empty Cart.
        return new Gson().fromJson(to, new TypeToken<Cart>(){}.getType());
    }
}
