package br.com.elbeto.pos.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.bson.types.ObjectId;

public class ObjectIdTypeConverter {

    //Converts an object into a string.
    public static String fromType(ObjectId from) {
        // Output is Gson JSON; toType expects that same form, not a bare hex id.
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static ObjectId toType(String to) {
        return new Gson().fromJson(to, new TypeToken<ObjectId>(){}.getType());
    }
}
