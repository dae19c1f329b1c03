/*
 * Stores a LocalDateTime as epoch seconds, reading the wall time as UTC; nanoseconds are dropped
 * and null passes through.
 */
package br.com.elbeto.pos.converters;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class LocalDateTimeTypeConverter {

    public static Long fromType(LocalDateTime from) {
        return from == null ? null : from.toEpochSecond(ZoneOffset.UTC);
    }

    public static LocalDateTime toType(Long to) {
        return to == null ? null : LocalDateTime.ofEpochSecond(to, 0, ZoneOffset.UTC);
    }

}
