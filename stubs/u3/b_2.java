/*
 * Stand-in for the ad SDK's banner request.
 */
package u3;

public final class b_2 {
    public b_2(a_2 builder) {
    }
}
