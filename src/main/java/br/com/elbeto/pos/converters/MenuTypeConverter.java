package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Menu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MenuTypeConverter {

    //Converts an object into a string.
    public static String fromType(Menu from) {
        // A null Menu becomes the string "null"; toType turns that back into null.
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static Menu toType(String to) {
        return new Gson().fromJson(to, new TypeToken<Menu>(){}.getType());
    }
}
