package app.fileops;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import callbacks.Callback;
import kotlin.jvm.functions.Function2;
import models.FileDirItem;
import kotlin.Unit;

/**
 * Receives the item count of one scanned folder.
 *
 * <p>When the flag is set, the counts are replaced by a single total under an empty key and the
 * scan jumps to the end; otherwise the count is stored under the folder's path and the next
 * folder is scanned.</p>
 */
public final class FolderScanCallback implements Function2 {
    /**
     * Keyed by folder path. It is shared across the whole scan and filled in place.
     */
    public final LinkedHashMap counts;
    public final BaseActivity host;
    public final ArrayList files;
    public final String mimeType;
    public final Callback callback;
    public final FileDirItem key;
    /**
     * Index of the folder this count belongs to; the next scan starts at the following index.
     */
    public final int depth;


    public FolderScanCallback(LinkedHashMap counts, BaseActivity host, ArrayList files, String mimeType, Callback callback, FileDirItem key, int depth) {

        this.counts = counts;
        this.host = host;
        this.files = files;
        this.mimeType = mimeType;
        this.callback = callback;
        this.key = key;
        this.depth = depth;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LinkedHashMap counts=  this.counts;
        BaseActivity host=  this.host;
        ArrayList files=  this.files;
        String mimeType=  this.mimeType;
        Callback callback=  this.callback;
        FileDirItem key=  this.key;
        int depth=  this.depth;

        int fileCount = ((Integer) p1).intValue();
        boolean isRoot = ((Boolean) p2).booleanValue();
        // The flag discards all per-folder counts, so afterwards the map holds only the total.
        if (isRoot) {
            counts.clear();
            counts.put("", fileCount);
            // Passing files.size() as the index moves the scan past the last folder. For example,
            // with 3 files the scan continues at index 3 and scans nothing more.
            host.scanFolder(files, mimeType, files.size(), counts, callback);
        } else {
            counts.put(key.path, fileCount);
            // For example, after the folder at index 0 the scan continues at index 1.
            host.scanFolder(files, mimeType, depth + 1, counts, callback);
        }
        return Unit.INSTANCE;
    }
}
