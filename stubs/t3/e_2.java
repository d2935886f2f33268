/*
 * Stand-in for the ad SDK's ad request builder.
 */
package t3;

public final class e_2 {
}
