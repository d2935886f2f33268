/*
 * Stand-in for the ad SDK's ad format.
 */
package com.google.android.gms.internal.ads;

public final class m01 {
}
