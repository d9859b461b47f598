package app.export;

import java.io.File;
import java.util.ArrayList;

import app.breadcrumbs.BreadcrumbListener;
import models.FileDirItem;

/**
 * State of the folder picker: the folder it shows (path) and that folder's items, read again after
 * access to the folder was granted or a breadcrumb was picked.
 */
public class ExportTask implements BreadcrumbListener {
    public String path = "";
    public final ArrayList<FileDirItem> items = new ArrayList<>();

    /** Reads the items of path again. */
    public void tryUpdateItems() {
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
        String[] parts = path.split("/");
        StringBuilder target = new StringBuilder();
        for (int i = 1; i <= position && i < parts.length; i++) {
            target.append('/').append(parts[i]);
        }
        path = target.length() == 0 ? "/" : target.toString();
        tryUpdateItems();
    }
}
