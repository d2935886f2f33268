/*
 * Stand-in for the ad SDK's banner request builder.
 */
package u3;

public final class a_2 {
}
