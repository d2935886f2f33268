/*
 * Immutable value pairing a library name with a version string, both rejected when null. Equality
 * and hashing use both fields, so duplicate pairs collapse in sets.
 */
package app.core;

import com.google.android.gms.internal.measurement.d2_2;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked before the version, so when both are null the message names
        // libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) obj;
            if (!this.libraryName.equals(that.libraryName)) {
                return false;
            }
            if (this.version.equals(that.version)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The name hash is mixed with 1000003 before the XOR with the version hash, so equal pairs
        // always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return d2_2.n(sb, this.version, "}");
    }
}
