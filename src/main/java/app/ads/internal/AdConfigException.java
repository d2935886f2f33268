/*
 * Exception for ad configuration errors; both arguments go unchanged to AdException.
 */
package app.ads.internal;

public final class AdConfigException extends AdException {
    public AdConfigException(String message, int errorCode) {
        super(message, errorCode);
    }
}
