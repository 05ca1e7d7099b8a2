/*
 * Returns the current wall clock time in milliseconds since the epoch.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey;

import java.util.Date;

public final class TimeUtils {

    public static long currentTimeMillis() {
        Date date = new Date();
        return date.getTime();
    }
}
