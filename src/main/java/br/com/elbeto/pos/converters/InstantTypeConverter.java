/*
 * Stores an Instant as whole epoch seconds, dropping nanoseconds; null passes through both ways.
 */
package br.com.elbeto.pos.converters;

import java.time.Instant;

public class InstantTypeConverter {

    public static Long fromType(Instant from) {
        return from == null ? null : from.getEpochSecond();
    }

    public static Instant toType(Long to) {
        return to == null ? null : Instant.ofEpochSecond(to);
    }

}
