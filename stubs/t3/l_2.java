/*
 * Stand-in for the ad SDK's load error: y is its message.
 */
package t3;

public final class l_2 {
    public final String y;

    public l_2(String message) {
        this.y = message;
    }
}
