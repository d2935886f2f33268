/*
 * Stand-in for the ad SDK's ad error.
 */
package r4;

public final class o_2 {
}
