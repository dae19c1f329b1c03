package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Action;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActionsTypeConverter {

    //Converts an object into a string.
    public static String fromType(CopyOnWriteArrayList<Action> from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static CopyOnWriteArrayList<Action> toType(String to) {
        // The anonymous TypeToken keeps the element type, so entries come back as Action, not
        // generic maps.
        return new Gson().fromJson(to, new TypeToken<CopyOnWriteArrayList<Action>>(){}.getType());
    }
}
