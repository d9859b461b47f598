/*
 * Immutable pair of library name and version with value-based equality, so instances can be kept
 * in sets and compared. Both parts are required at construction and together drive equals,
 * hashCode and toString.
 */
package crashlytics.internal;

import strings.Preconditions;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Checks libraryName before version, so when both are null the exception names libraryName.
     */
    public LibraryVersion(String str, String str2) {
        if (str != null) {
            this.libraryName = str;
            if (str2 != null) {
                this.version = str2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LibraryVersion) {
                LibraryVersion libraryVersion = (LibraryVersion) obj;
                if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the constant, multiplies, then XORs in the version hash; equal
        // pairs always give equal hashes, matching equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return Preconditions.buildString(sb, this.version, "}");
    }
}
