// Stand-in for the host platform.
package kd.ebg.aqap.common.core.utils;

import java.util.concurrent.atomic.AtomicLong;

public class Sequence {
    private static final AtomicLong LAST = new AtomicLong();

    public static String gen14Sequence() { return String.format("%014d", LAST.incrementAndGet()); }
}
