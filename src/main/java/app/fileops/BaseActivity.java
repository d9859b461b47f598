package app.fileops;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import fileops.ActivityListener;
import fileops.StorageListener;
import models.FileDirItem;

/**
 * Base of the app's activity for the file scans: the scan tasks fill the result maps here and post
 * them to the listeners (activityRef for the media scan, junkActivityRef for the junk scan).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ActivityListener activityRef;
    public StorageListener junkActivityRef;
    /** Media scan results: category name ("images", "videos", ...) to its files. */
    public final HashMap scanResults = new HashMap();
    /** Junk scan results: FileCategory to its files. */
    public final HashMap junkResults = new HashMap();
    /** Listed files by folder path, and by junk category. */
    public final HashMap pathItems = new HashMap();
    public final HashMap categoryItems = new HashMap();

    public boolean hasStoragePermission() {
        return false;
    }

    public boolean hasUsageStatsPermission() {
        return false;
    }

    public void hideScreenTag() {
    }

    /** The empty folders under the given folder, searched through all its subfolders. */
    public ArrayList<FileDirItem> listFolder(String path) {
        ArrayList<FileDirItem> emptyFolders = new ArrayList<>();
        File[] children = new File(path).listFiles();
        if (children == null) return emptyFolders;
        for (File child : children) {
            if (!child.isDirectory()) continue;
            File[] inside = child.listFiles();
            if (inside != null && inside.length == 0) {
                emptyFolders.add(new FileDirItem(child.getAbsolutePath(), child.getName(), true, 0, 0L, child.lastModified(), 0));
            } else {
                emptyFolders.addAll(listFolder(child.getAbsolutePath()));
            }
        }
        return emptyFolders;
    }
}
