package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Nfce;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class NfceConverter {

    //Converts an object into a string.
    public static String fromType(Nfce from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static Nfce toType(String to) {
        // A null or empty input string yields null rather than throwing.
        return new Gson().fromJson(to, new TypeToken<Nfce>(){}.getType());
    }
}
