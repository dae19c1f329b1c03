package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.SalesPanel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SalesPanelTypeConverter {

    //Converts an object into a string.
    public static String fromType(SalesPanel from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static SalesPanel toType(String to) {
        // The type token here is just SalesPanel; a null input string yields null.
        return new Gson().fromJson(to, new TypeToken<SalesPanel>(){}.getType());
    }
}
