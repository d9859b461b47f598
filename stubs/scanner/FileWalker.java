// Stand-in for the file-walk helper of the antivirus cloud-scan SDK (not served here), which the SDK's scan thread
// (merged into android.support.v4.media.i_2, case 6) calls.
package scanner;

import java.io.File;
import java.util.ArrayList;

public final class FileWalker {
    private FileWalker() {
    }

    /**
     * Adds every file under root to files and every folder under it (root included) to dirs. Symbolic links are not
     * followed, so a link loop cannot make the walk endless; unreadable folders are skipped.
     */
    public static void scanTree(File root, ArrayList<String> files, ArrayList<String> dirs) {
        if (root == null || !root.exists()) {
            return;
        }
        ArrayList<File> pending = new ArrayList<>();
        pending.add(root);
        while (!pending.isEmpty()) {
            File current = pending.remove(pending.size() - 1);
            if (current.isFile()) {
                files.add(current.getAbsolutePath());
                continue;
            }
            if (!current.isDirectory() || isLink(current)) {
                continue;
            }
            dirs.add(current.getAbsolutePath());
            File[] children = current.listFiles();
            if (children != null) {
                for (File child : children) {
                    pending.add(child);
                }
            }
        }
    }

    private static boolean isLink(File file) {
        return java.nio.file.Files.isSymbolicLink(file.toPath());
    }
}
