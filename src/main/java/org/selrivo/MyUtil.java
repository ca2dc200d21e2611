/*
 * Gives the start of the current local day, in the system default zone, as epoch milliseconds.
 */
package org.selrivo;

import java.time.LocalDate;
import java.time.ZoneId;

public final class MyUtil {

    /**
     * The moment the current day began, local time, in milliseconds since the epoch; it changes
     * once a day, so a URL that carries it is fetched anew once a day.
     */
    public static long getTodayTimestamp() {
        ZoneId zone = ZoneId.systemDefault();
        // atStartOfDay(zone) follows the zone's rules, so a day that does not begin at midnight
        // still resolves.
        return LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
