/*
 * Renders library versions as one space-separated string of name/version tokens. A fixed set is
 * formatted once at construction. On each call, describe appends the versions currently in the set
 * held by the TypedHolder.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionDescriptor {
    public final String description;
    public final TypedHolder store;

    public LibraryVersionDescriptor(Set<LibraryVersion> versions, TypedHolder store) {
        this.description = formatVersions(versions);
        this.store = store;
    }

    /**
     * Order follows the set's iterator. For example, a set with a/1 and b/2 gives "a/1 b/2", and
     * an empty set gives "".
     */
    public static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        TypedHolder typedHolder = this.store;
        Set<LibraryVersion> registered;
        synchronized ((Set) typedHolder.target) {
            registered = Collections.unmodifiableSet((Set<LibraryVersion>) typedHolder.target);
        }
        // Skipping an empty registered set avoids a trailing space after the fixed description.
        if (registered.isEmpty()) {
            return this.description;
        }
        return this.description + ' ' + formatVersions(typedHolder.snapshot());
    }
}
