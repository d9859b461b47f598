// Stand-in for the scan engine of the antivirus cloud-scan SDK (not served here), under the name the app uses.
// collectResults gives what a quick scan looks at: the installed apps' packages and the files of the Download folder.
package f6;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import scanner.FileScanner;

public abstract class ScanEngine extends FileScanner {
    protected ScanEngine(Context context) {
        super(context);
    }

    public ArrayList<String> collectResults() {
        ArrayList<String> paths = getCurrentFiles();
        ArrayList<String> dirs = new ArrayList<>();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        scanner.FileWalker.scanTree(downloads, paths, dirs);
        return paths;
    }
}
