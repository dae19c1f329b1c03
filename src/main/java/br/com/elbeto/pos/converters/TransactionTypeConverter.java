package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Transaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TransactionTypeConverter {

    //Converts an object into a string.
    public static String fromType(Transaction from) {
        // A null Transaction becomes the string "null", which toType reads back as null.
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static Transaction toType(String to) {
        return new Gson().fromJson(to, new TypeToken<Transaction>(){}.getType());
    }
}
