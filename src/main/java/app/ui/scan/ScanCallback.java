/*
 * Turns the scan engine's three events into calls on AntivirusProgressFragment. A start and any
 * error other than nothing-to-scan each run a ProgressRunnable, with selector 0 or 1. Results go
 * straight to finishScan.
 */
package app.ui.scan;

import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;

import java.util.ArrayList;

import scanner.FileScanner;
import scanner.ScanResult;

/**
 * The antivirus scan screen's listener on the scan engine (kind 0 the quick scan, 1 the deep scan;
 * both are handled alike). A start clears the screen's done flag, the findings go to finishScan,
 * and "nothing to scan" counts as a scan with no findings. Any other error marks the scan done
 * without results, so the screen's timer starts it again.
 */
public final class ScanCallback implements scanner.ScanCallback {
    public final AntivirusProgressFragment fragment;
    public final int kind;

    public ScanCallback(AntivirusProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScanStarted() {
        // run() is called directly, not posted, so it executes on whichever thread the engine
        // calls back on.
        new ProgressRunnable(this.fragment, 0).run();
    }

    @Override
    public void onScanFinished(ArrayList<ScanResult> results) {
        this.fragment.finishScan(results);
    }

    @Override
    public void onScanError(int errorCode) {
        if (errorCode == FileScanner.ERROR_NOTHING_TO_SCAN) {
            // An empty list sends the nothing-to-scan case through the same finishScan path as a
            // clean scan.
            this.fragment.finishScan(new ArrayList());
        } else {
            new ProgressRunnable(this.fragment, 1).run();
        }
    }
}
