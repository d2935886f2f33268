/*
 * Base of this package's ad exceptions; each constructor forwards to ko1, with the code first when
 * a cause is given and last when it is not.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.ko1;

public class AdException extends ko1 {
    public AdException(int errorCode, String message, Throwable cause) { super(errorCode, message, cause);
    }

    public AdException(String message, int errorCode) {
        super(message, errorCode);
    }
}
