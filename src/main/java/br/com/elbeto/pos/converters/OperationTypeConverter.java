package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Operation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OperationTypeConverter {

    //Converts an object into a string.
    public static String fromType(Operation from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static Operation toType(String to) {
        // Malformed JSON throws JsonSyntaxException; a null input string yields null.
        return new Gson().fromJson(to, new TypeToken<Operation>(){}.getType());
    }
}
