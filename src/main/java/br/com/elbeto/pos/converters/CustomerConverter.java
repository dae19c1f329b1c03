package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.model.Customer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CustomerConverter {

    //Converts an object into a string.
    public static String fromType(Customer from) {
        // A null Customer serializes to the string "null", which toType reads back as null.
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static Customer toType(String to) {
        return new Gson().fromJson(to, new TypeToken<Customer>(){}.getType());
    }
}
