/*
 * Stand-in for the event bus's Android support class, whose presence the song sheet checks.
 */
package org.greenrobot.eventbus.android;

public final class AndroidComponentsImpl {
    public static final AndroidComponentsImpl c = new AndroidComponentsImpl();
}
