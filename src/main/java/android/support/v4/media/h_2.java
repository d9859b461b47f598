/*
 * Kind 1 comes from the three-argument constructor and runs the stored follow-up runnable when one
 * is given, ignoring request and response. Kind 4 casts engine, callback and results and passes
 * them to FileScanner.scanList. Any other kind does nothing. Because the fields hold different
 * types per kind, a mismatched kind throws ClassCastException in run.
 */
package android.support.v4.media;

import java.util.ArrayList;

import requests.Request;
import requests.Response2;

import scanner.FileScanner;
import scanner.ScanCallback;

/**
 * Runnables merged under one name (not part of the support library). Kind 4 is the antivirus
 * quick scan, run on its own thread: the engine matches the collected files and reports to the
 * listener. Kind 1 is Volley's response delivery, which the library leftover
 * crashlytics.internal.MultiHolder hands to its executor: it runs the follow-up runnable, if any.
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

    public h_2(Request request, Response2 response, Runnable runnable) {
        this.engine = request;
        this.callback = response;
        this.kind = 1;
        this.results = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                if (this.results != null) {
                    ((Runnable) this.results).run();
                }
                return;
            case 4:
                // The scan runs on whatever thread executes this runnable; scanList is static and
                // takes the engine explicitly.
                FileScanner.scanList((FileScanner) this.engine, (ScanCallback) this.callback, (ArrayList<String>) this.results);
                return;
            default:
                break;
        }
    }
}
