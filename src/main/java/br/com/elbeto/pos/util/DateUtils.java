/*
 * Time-span helper that gives the distance between two local date-times in a chosen unit.
 */
package br.com.elbeto.pos.util;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static long difference(LocalDateTime start, LocalDateTime end, TimeUnit timeUnit) {
        // Both times are read in the system default zone and the absolute value is taken, so
        // argument order does not matter.
        long millis = Math.abs(end.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // convert() truncates, so a 90-second gap in MINUTES gives 1.
        return timeUnit.convert(millis, TimeUnit.MILLISECONDS);
    }

}
