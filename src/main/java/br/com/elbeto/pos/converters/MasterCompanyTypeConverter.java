package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.MasterCompany;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MasterCompanyTypeConverter {

    //Converts an object into a string.
    public static String fromType(MasterCompany from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static MasterCompany toType(String to) {
        // Fields absent from the JSON are left unset; null input yields null.
        return new Gson().fromJson(to, new TypeToken<MasterCompany>(){}.getType());
    }
}
