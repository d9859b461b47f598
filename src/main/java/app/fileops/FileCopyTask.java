/*
 * Copies a source file's last-modified time onto its copy.
 */
package app.fileops;

import android.content.Context;

import java.io.File;

import models.FileDirItem;

/** The copy step of a file operation: it keeps the source's last-modified time on the copy. */
public final class FileCopyTask {
    public final Context context;

    public FileCopyTask(Context context) {
        this.context = context;
    }

    public void copyLastModified(FileDirItem source, FileDirItem destination) {
        // This must run after the destination exists; File.setLastModified returns false
        // otherwise, and that result is dropped here.
        new File(destination.path).setLastModified(new File(source.path).lastModified());
    }
}
