/*
 * Stand-in for the second ad network's error.
 */
package com.facebook.ads;

public final class AdError {
    public String getErrorMessage() {
        return "";
    }
}
