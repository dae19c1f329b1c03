package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.SimpleMenu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SimpleMenuTypeConverter {

    //Converts an object into a string.
    public static String fromType(SimpleMenu from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static SimpleMenu toType(String to) {
        // Unknown JSON keys are ignored; a null input string yields null.
        return new Gson().fromJson(to, new TypeToken<SimpleMenu>(){}.getType());
    }
}
