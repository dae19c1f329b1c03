package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.CashlessConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CashlessConfigurationTypeConverter {

    //Converts an object into a string.
    public static String fromType(CashlessConfiguration from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static CashlessConfiguration toType(String to) {
        // A null input string yields null; unknown JSON fields are ignored.
        return new Gson().fromJson(to, new TypeToken<CashlessConfiguration>(){}.getType());
    }
}
