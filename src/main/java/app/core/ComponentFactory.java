/*
 * Builds an object for a container according to kind. Kind 0 reads a string from the container's
 * Context, chosen by the payload extractor's own kind, and wraps it with the stored name in a
 * LibraryVersion. Any other kind hands off to the payload Component's factory inside a Trace
 * section named by the stored name. All three fields are final and are set once by the
 * constructor.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.Factory;

import platform.PlatformVersionExtractor;

import support.ComponentContainer;

public final class ComponentFactory implements Factory {

    public final int kind;
    public final String name;
    /**
     * Must be a PlatformVersionExtractor for kind 0 and a Component otherwise, because create
     * casts it to one or the other.
     */
    public final Object payload;

    public ComponentFactory(int i, Object obj, String str) {
        this.kind = i;
        this.name = str;
        this.payload = obj;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String value;
        Object obj = payload;
        String label = name;
        switch (kind) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) obj;
                Context context = (Context) container.get(Context.class);
                PlatformVersionExtractor platformExtractor = (PlatformVersionExtractor) extractor;
                // Extractor kind 19 reads the target SDK, 20 the minimum SDK, 21 the device type,
                // and any other value the installer package.
                switch (platformExtractor.kind) {
                    case 19:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // For example, a target SDK of 34 gives "34", and a null ApplicationInfo
                        // gives "".
                        String valueOf = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        value = valueOf;
                        break;
                    case 20:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is read only from API 24 on; earlier platforms or a null
                        // ApplicationInfo give "".
                        String valueOf2 = (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo2.minSdkVersion);
                        value = valueOf2;
                        break;
                    case 21:
                        int i = Build.VERSION.SDK_INT;
                        PackageManager packageManager = context.getPackageManager();
                        // The first matching feature wins, so a device reporting both television
                        // and watch gives "tv". Automotive needs API 23, embedded needs API 26,
                        // and no match gives "".
                        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        } else if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        } else {
                            value = (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                            break;
                        }
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            value = "";
                        }
                        break;
                }
                return new LibraryVersion(label, value);
            default:
                Component component = (Component) obj;
                try {
                    // endSection is in finally so the section closes even when the delegated
                    // factory throws.
                    Trace.beginSection(label);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
