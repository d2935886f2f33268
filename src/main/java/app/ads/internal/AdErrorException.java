/*
 * Ad error exception that keeps its own errorCode field, while every constructor hands the fixed
 * code 1 to AdException.
 */
package app.ads.internal;

public final class AdErrorException extends AdException {

    public final int errorCode;

    public AdErrorException(int errorCode, String message) {
        super(message, 1);
        this.errorCode = errorCode;
    }

    public AdErrorException(String message) {
        super(message, 1);
        // -1 marks an instance built without an error code.
        this.errorCode = -1;
    }

    public AdErrorException(int errorCode, String message, AdErrorException cause) {
        super(1, message, cause);
        this.errorCode = errorCode;
    }

    public AdErrorException(int errorCode, String message, int extra) {
        super(message, 1);
        this.errorCode = errorCode;
    }
}
