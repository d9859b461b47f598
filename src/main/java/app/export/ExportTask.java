/*
 * The picker moves by rewriting path and then rebuilding items from the file system. A breadcrumb
 * click cuts path and lists the folder again, and the refresh step calls tryUpdateItems directly.
 * items is rebuilt from scratch each time, not merged.
 */
package app.export;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.breadcrumbs.BreadcrumbListener;
import models.FileDirItem;

/**
 * State of the folder picker: the folder it shows (path) and that folder's items, read again after
 * access to the folder was granted or a breadcrumb was picked.
 */
public class ExportTask implements BreadcrumbListener {
    public String path = "";
    public final ArrayList<FileDirItem> items = new ArrayList<>();

    // The picker dialog's own state, for its list refresh (app.dispatch.DispatchTask opcode 13): its
    // activity and view, the folder shown and the one before, the refresh flags and each folder's
    // saved scroll position.
    public Activity activity;
    public View dialogView;
    public String previousPath = "";
    public boolean firstUpdate = true;
    public boolean listRequired;
    public boolean keepListShown;
    public final HashMap<String, Parcelable> scrollStates = new HashMap<>();

    /** The folder shown, under the name the list refresh reads. */
    public String getCurrentPath() {
        return path;
    }

    /** A folder without subfolders: the list is hidden and only its placeholder shows. */
    public void handleNoSubfolders() {
        // Does nothing until the dialog view has been set.
        if (dialogView != null) {
            dialogView.findViewById(com.utils.antivirustoolkit.R.id.filepicker_list).setVisibility(View.GONE);
            dialogView.findViewById(com.utils.antivirustoolkit.R.id.filepicker_placeholder).setVisibility(View.VISIBLE);
        }
    }

    /** Reads the items of path again. */
    public void tryUpdateItems() {
        // Cleared first, so a folder that cannot be listed leaves items empty instead of showing
        // the previous folder's entries.
        items.clear();
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            items.add(new FileDirItem(child.getAbsolutePath(), child.getName(), child.isDirectory(), 0, child.length(), child.lastModified(), 0));
        }
    }

    /** Goes to the breadcrumb's folder: the path cut after its position-th segment. */
    @Override
    public void onBreadcrumbClick(int position) {
        // For example, "/storage/emulated/0/Download" splits into an empty first part followed by
        // four names. Position 2 gives "/storage/emulated", position 0 gives "/", and a position
        // past the end keeps the whole path.
        String[] parts = path.split("/");
        StringBuilder target = new StringBuilder();
        for (int i = 1; i <= position && i < parts.length; i++) {
            target.append('/').append(parts[i]);
        }
        // An empty result, from position 0 or from a path with no segments, means the root.
        path = target.length() == 0 ? "/" : target.toString();
        tryUpdateItems();
    }
}
