/*
 * Stand-in for the renamed event-bus platform check; hands on to the bus's own detector.
 */
package platform;

import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

public final class AndroidCheck {
    private AndroidCheck() {
    }

    public static boolean isAvailable() {
        return AndroidDependenciesDetector.isAndroidSDKAvailable();
    }
}
