/*
 * Exception for ad load failures; its two constructors forward to AdException, one of them also
 * carrying a cause.
 */
package app.ads.internal;

public final class AdLoadException extends AdException {
    public AdLoadException(String message, int errorCode) { super(message, errorCode);
    }

    public AdLoadException(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
