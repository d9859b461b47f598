package requests;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Stand-in for Volley's response executor, built by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
