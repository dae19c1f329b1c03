package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.SimpleCashier;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SimpleCashierTypeConverter {

    //Converts an object into a string.
    public static String fromType(SimpleCashier from) {
        // Null fields are omitted by default Gson, so the stored JSON may lack keys.
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static SimpleCashier toType(String to) {
        return new Gson().fromJson(to, new TypeToken<SimpleCashier>(){}.getType());
    }
}
