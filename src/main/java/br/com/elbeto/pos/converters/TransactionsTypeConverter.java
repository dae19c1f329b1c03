package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.Transaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TransactionsTypeConverter {

    //Converts an object into a string.
    public static String fromType(List<Transaction> from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static List<Transaction> toType(String to) {
        // TypeToken keeps the element type so entries come back as Transaction, in an ArrayList.
        return new Gson().fromJson(to, new TypeToken<List<Transaction>>(){}.getType());
    }
}
