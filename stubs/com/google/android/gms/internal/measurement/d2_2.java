/*
 * Stand-in for the renamed helpers that the event registration calls: a check of the subscriber
 * info (there is none to use) and a string join.
 */
package com.google.android.gms.internal.measurement;

public final class d2_2 {
    private d2_2() {
    }

    public static void t(Object subscriberInfo) {
    }

    public static String k(String first, String second) {
        return first + second;
    }
}
