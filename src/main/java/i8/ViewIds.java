package i8;

import ixviza.batak.sambilan.percussion.R;

/**
 * The ids of activity_home's two buttons.
 */
public final class ViewIds {
    /**
     * Copies of R ids, read by HomeActivity's findViewCached.
     */
    public static final int startButton = R.id.startButton;
    public static final int developerButton = R.id.developerButton;

    private ViewIds() {
    }
}
