/*
 * Stand-in for the renamed Kotlin object reference that the banner path shares with its listener:
 * w is the ad unit id.
 */
package u9;

public final class o_2 {
    public String w;
}
