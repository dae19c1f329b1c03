package br.com.elbeto.pos.converters;

import br.com.elbeto.pos.entity.ProfileSettings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ProfileSettingsTypeConverter {

    //Converts an object into a string.
    public static String fromType(ProfileSettings from) {
        // Default Gson omits null fields, so they come back as unset on toType.
        return new Gson().toJson(from);
    }

    //Converts a string into an object.
    public static ProfileSettings toType(String to) {
        return new Gson().fromJson(to, new TypeToken<ProfileSettings>(){}.getType());
    }
}
