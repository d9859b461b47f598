/*
 * A file or directory entry for the file browser. It passes its values to FileDirItem and also
 * keeps its own copies, with value equality over all eight of its fields. The only constructor
 * sets isSectionTitle and isGridTypeDivider to false, so two items built from the same arguments
 * are equal and hash alike.
 */
package app.filebrowser;

import models.FileDirItem;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem extends FileDirItem {

    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int childCount;
    public final long size;
    public final long modified;

    public final boolean isSectionTitle;
    public final boolean isGridTypeDivider;

    public ListItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        super(path, name, isDirectory, children, size, modified, 64);
        // These checks run after the super call, so a null path or name reaches FileDirItem's
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(path, "mPath");
        Intrinsics.checkNotNullParameter(name, "mName");
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.childCount = children;
        this.size = size;
        this.modified = modified;
        this.isSectionTitle = false;
        this.isGridTypeDivider = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListItem)) {
            return false;
        } else {
            ListItem that = (ListItem)other;
            if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.isDirectory != that.isDirectory) {
                return false;
            } else if (this.childCount != that.childCount) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else if (this.modified != that.modified) {
                return false;
            } else if (this.isSectionTitle != that.isSectionTitle) {
                return false;
            } else {
                return this.isGridTypeDivider == that.isGridTypeDivider;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same fields, in the same order, that equals
        // compares, so equal items get equal hashes; path and name can't be null because the
        // constructor rejects null.
        int result = this.path.hashCode();
        result = (result * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.isDirectory);
        result = (result * 31 + this.childCount) * 31;
        long bits = this.size;
        // Folds the 64-bit value into an int by XORing its high and low halves; for example, a
        // size of 4294967297 (2^32 + 1) folds to 0.
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        bits = this.modified;
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        result = (result + Boolean.hashCode(this.isSectionTitle)) * 31;
        return result + Boolean.hashCode(this.isGridTypeDivider);
    }

    @Override
    public final String toString() {
        // The labels use the mPath, mName style of key rather than the field names, so log output
        // shows those keys.
        return "ListItem(mPath=" + this.path + ", mName=" + this.name + ", mIsDirectory=" + this.isDirectory + ", mChildren=" + this.childCount + ", mSize=" + this.size + ", mModified=" + this.modified + ", isSectionTitle=" + this.isSectionTitle + ", isGridTypeDivider=" + this.isGridTypeDivider + ")";
    }
}
