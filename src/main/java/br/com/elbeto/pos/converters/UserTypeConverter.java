package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class UserTypeConverter {

    //Converts an object into a string.
    public static String fromType(User from) {
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static User toType(String to) {
        // A null or empty input string yields null rather than an empty User.
        return new Gson().fromJson(to, new TypeToken<User>(){}.getType());
    }
}
