package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.State;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StateConverter {

    //Converts an object into a string.
    public static String fromType(State from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static State toType(String to) {
        // A null input string yields null rather than an empty State.
        return new Gson().fromJson(to, new TypeToken<State>(){}.getType());
    }
}
