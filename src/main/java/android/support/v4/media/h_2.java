package android.support.v4.media;

import java.util.ArrayList;

import scanner.FileScanner;
import scanner.ScanCallback;

/**
 * Runnables merged under one name (not part of the support library). Kind 4 is the antivirus
 * quick scan, run on its own thread: the engine matches the collected files and reports to the
 * listener.
 */
public final class h_2 implements Runnable {
    public final Object engine;
    public final Object callback;
    public final int kind;
    public final Object results;

    public h_2(Object engine, Object callback, int kind, Object results) {
        this.engine = engine;
        this.callback = callback;
        this.kind = kind;
        this.results = results;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                FileScanner.scanList((FileScanner) this.engine, (ScanCallback) this.callback, (ArrayList<String>) this.results);
                return;
            default:
                break;
        }
    }
}
