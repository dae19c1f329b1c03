/*
 * Lets Gson read LocalDateTime fields from JSON strings, the reverse of LocalDateTimeSerializer.
 */
package br.com.elbeto.pos.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.time.LocalDateTime;

/**
 * Reads the ISO-8601 text written by LocalDateTimeSerializer, for example "2024-05-01T13:45:30".
 */
public class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // parse expects a local date-time with no offset; text such as a date alone throws
        // DateTimeParseException.
        return LocalDateTime.parse(json.getAsString());
    }
}
