/*
 * Turns a set of library versions into one user-agent string once, at construction, and keeps it
 * next to a holder object. The order of entries follows the set's own iteration order.
 */
package crashlytics.internal;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String userAgent;
    public final MultiHolder infoSource;

    public LibraryVersionList(Set<LibraryVersion> set, MultiHolder multiHolder) {
        this.userAgent = toUserAgent(set);
        this.infoSource = multiHolder;
    }

    // Joins the entries as "name/version" separated by spaces
    public static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            // The separator goes only between entries, so {a/1, b/2} yields a/1 b/2 with no
            // trailing space, and an empty set yields an empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
