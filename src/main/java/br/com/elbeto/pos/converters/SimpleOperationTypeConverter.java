package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.SimpleOperation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SimpleOperationTypeConverter {

    //Converts an object into a string.
    public static String fromType(SimpleOperation from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static SimpleOperation toType(String to) {
        // Malformed JSON throws JsonSyntaxException instead of returning null; null input yields
        // null.
        return new Gson().fromJson(to, new TypeToken<SimpleOperation>(){}.getType());
    }
}
