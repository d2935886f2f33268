/*
 * Stand-in for the ad module's consent manager (see consent.ConsentManager).
 */
package qa;

import consent.ConsentManager;

public final class b_2 extends ConsentManager {
}
