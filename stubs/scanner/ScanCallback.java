// Stand-in for the scan listener of the antivirus cloud-scan SDK (not served here). FileScanner calls it on the main
// thread: once when a scan starts, then either with the findings or with an error code.
package scanner;

import java.util.ArrayList;

public interface ScanCallback {
    default void onScanStarted() {
    }

    default void onScanFinished(ArrayList<ScanResult> results) {
    }

    default void onScanError(int errorCode) {
    }
}
