// Stand-in for the scanning core of the antivirus cloud-scan SDK (not served here). The real SDK looks file and app
// fingerprints up on its maker's server; this stand-in matches them on the device against its own signatures: the
// MD5 digests in SIGNATURES and the EICAR anti-virus test file (https://www.eicar.org), which every scanner must
// detect. Nothing is answered from a fixed list of findings: what is reported is what the files hold. The deep scan's
// thread is the SDK code merged into android.support.v4.media.i_2 (case 6); scanList is the quick scan's.
package scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public abstract class FileScanner {
    public static final int STATE_STARTED = 1;
    public static final int STATE_ERROR = 4;
    public static final int STATE_FINISHED = 5;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_NO_ACCESS = 1;
    public static final int ERROR_NOTHING_TO_SCAN = 2;
    public static final int ERROR_STOPPED = 3;

    /** Files larger than this are not read. */
    public static final long MAX_FILE_SIZE = 64L * 1024 * 1024;

    /** MD5 digest (lower-case hex) to signature name. */
    public static final Map<String, String> SIGNATURES = new HashMap<>();

    static {
        SIGNATURES.put("44d88612fea8a8f36de82e1278abb02f", "EICAR-Test-File");
    }

    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    public final Context context;
    /** The listener of the running scan; null while no scan runs. */
    public volatile ScanCallback callback;
    public volatile boolean cancelled;
    /** Set from outside to end the running scan. */
    public volatile boolean stopped;
    public int totalCount;
    public int processedCount;

    protected FileScanner(Context context) {
        this.context = context;
    }

    /** The packages (APK files) of the installed apps. */
    public ArrayList<String> getCurrentFiles() {
        ArrayList<String> paths = new ArrayList<>();
        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            if (app.sourceDir != null) {
                paths.add(app.sourceDir);
            }
        }
        return paths;
    }

    /** Hands a state to the listener on the main thread: STATE_STARTED, STATE_ERROR (with the code) or STATE_FINISHED. */
    public void postState(int state, Object data) {
        ScanCallback listener = this.callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            switch (state) {
                case STATE_STARTED:
                    listener.onScanStarted();
                    break;
                case STATE_ERROR:
                    if (data instanceof Integer) {
                        listener.onScanError((Integer) data);
                    } else {
                        listener.onScanError(ERROR_UNKNOWN);
                    }
                    break;
                case STATE_FINISHED:
                    @SuppressWarnings("unchecked")
                    ArrayList<ScanResult> results = (ArrayList<ScanResult>) data;
                    listener.onScanFinished(results);
                    break;
                default:
                    break;
            }
        });
        if (state == STATE_ERROR) {
            // A failed scan ends here; the next request may start a new one.
            this.callback = null;
        }
    }

    /** Adds the folders among files. */
    public static void collectPaths(File[] files, ArrayList<String> paths) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file != null && file.isDirectory()) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    /** The paths that are readable files. */
    public static ArrayList<String> filterFiles(FileScanner scanner, ArrayList<String> paths) {
        ArrayList<String> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (file.isFile() && file.canRead()) {
                files.add(path);
            }
        }
        return files;
    }

    /**
     * Matches each readable file against the signatures. fromStorage tells files found on the storage from installed
     * apps' packages. Throws CancellationException once the scan is stopped.
     */
    public static ArrayList<ScanResult> findMatches(FileScanner scanner, ArrayList<String> paths, boolean fromStorage) {
        ArrayList<ScanResult> found = new ArrayList<>();
        for (String path : paths) {
            checkStopped(scanner);
            File file = new File(path);
            if (file.isFile() && file.canRead()) {
                String threat = match(file);
                if (threat != null) {
                    found.add(new ScanResult(fromStorage ? ScanResult.KIND_FILE : ScanResult.KIND_APP, path, threat));
                }
            }
            scanner.processedCount++;
        }
        return found;
    }

    /** The empty folders among dirs (folders holding nothing at all). */
    public static ArrayList<ScanResult> scanDirectories(FileScanner scanner, ArrayList<String> dirs) {
        ArrayList<ScanResult> found = new ArrayList<>();
        for (String path : dirs) {
            checkStopped(scanner);
            String[] children = new File(path).list();
            if (children != null && children.length == 0) {
                found.add(new ScanResult(ScanResult.KIND_EMPTY_FOLDER, path, "Empty folder"));
            }
        }
        return found;
    }

    /** Ends the scan: the next request may start a new one. */
    public static void finish(FileScanner scanner) {
        scanner.callback = null;
    }

    public static int errorCode(Exception e) {
        if (e instanceof CancellationException) {
            return ERROR_STOPPED;
        }
        if (e instanceof SecurityException) {
            return ERROR_NO_ACCESS;
        }
        return ERROR_UNKNOWN;
    }

    /**
     * The quick scan: matches the given files and posts the findings, or ERROR_NOTHING_TO_SCAN when none of them can be
     * read. Does nothing while another scan runs.
     */
    public static void scanList(FileScanner scanner, ScanCallback callback, ArrayList<String> paths) {
        if (scanner.callback != null) {
            return;
        }
        scanner.callback = callback;
        scanner.cancelled = false;
        try {
            scanner.postState(STATE_STARTED, null);
            ArrayList<String> files = filterFiles(scanner, paths);
            scanner.totalCount = files.size();
            scanner.processedCount = 0;
            if (files.isEmpty()) {
                scanner.postState(STATE_ERROR, ERROR_NOTHING_TO_SCAN);
                return;
            }
            ArrayList<ScanResult> found = new ArrayList<>();
            ArrayList<String> apps = new ArrayList<>();
            ArrayList<String> others = new ArrayList<>();
            List<String> installed = scanner.getCurrentFiles();
            for (String path : files) {
                (installed.contains(path) ? apps : others).add(path);
            }
            found.addAll(findMatches(scanner, apps, false));
            found.addAll(findMatches(scanner, others, true));
            scanner.postState(STATE_FINISHED, found);
            finish(scanner);
        } catch (Exception e) {
            scanner.postState(STATE_ERROR, errorCode(e));
        }
    }

    private static void checkStopped(FileScanner scanner) {
        if (scanner.stopped || scanner.cancelled) {
            scanner.stopped = false;
            scanner.cancelled = true;
            throw new CancellationException("scan stopped");
        }
    }

    /** The name of the signature the file matches, or null. */
    static String match(File file) {
        if (file.length() > MAX_FILE_SIZE) {
            return null;
        }
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] head = new byte[128];
            int headLength = 0;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
                int copy = Math.min(read, head.length - headLength);
                if (copy > 0) {
                    System.arraycopy(buffer, 0, head, headLength, copy);
                    headLength += copy;
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            String signature = SIGNATURES.get(hex.toString());
            if (signature != null) {
                return signature;
            }
            // The EICAR file may be followed by white space, up to 128 bytes in all.
            if (file.length() <= head.length && new String(head, 0, headLength, StandardCharsets.US_ASCII).trim().equals(EICAR)) {
                return "EICAR-Test-File";
            }
        } catch (Exception e) {
            // An unreadable file matches nothing.
        }
        return null;
    }
}
