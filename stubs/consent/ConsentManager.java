/*
 * Stand-in for the consent SDK: no form and no network; no consent is required here, so ads may be
 * requested.
 */
package consent;

public class ConsentManager {
    public final Status status = new Status();

    public static final class Status {
        // canRequestAds
        public boolean a() {
            return true;
        }
    }
}
