package android.support.v4.media;

import requests.Request;
import requests.Response2;

/**
 * Runnables merged under one name. The (request, response, runnable) form is Volley's response
 * delivery that the library leftover crashlytics.internal.MultiHolder hands to its executor: it
 * runs the follow-up runnable, if any.
 */
public final class h_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Runnable c;

    public h_2(Request request, Response2 response, Runnable runnable) {
        this.a = request;
        this.b = response;
        this.c = runnable;
    }

    @Override
    public final void run() {
        if (this.c != null) {
            this.c.run();
        }
    }
}
