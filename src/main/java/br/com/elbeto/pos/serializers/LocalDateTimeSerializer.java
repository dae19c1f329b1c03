/*
 * Lets Gson write LocalDateTime fields as JSON strings that LocalDateTimeDeserializer can read
 * back.
 */
package br.com.elbeto.pos.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDateTime;

/**
 * Writes a LocalDateTime as its ISO-8601 text, for example "2024-05-01T13:45:30".
 */
public class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // toString drops zero seconds and pads fractions to 3, 6 or 9 digits: 13:45:00 gives
        // "13:45" and 13:45:30.5 gives "13:45:30.500"; both parse back.
        return new JsonPrimitive(src.toString());
    }
}
