package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.City;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CityConverter {

    //Converts an object into a string.
    public static String fromType(City from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static City toType(String to) {
        // A null input string yields null rather than an empty City.
        return new Gson().fromJson(to, new TypeToken<City>(){}.getType());
    }
}
