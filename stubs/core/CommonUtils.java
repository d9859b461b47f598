package core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import model.ServiceVersion;

import org.json.JSONObject;

/**
 * Stand-in for library helpers called by the library leftover android.support.v4.media.i_2: the version
 * parser of an ad SDK's authentication component (not served), and Guava's uninterruptible future read.
 */
public final class CommonUtils {
    public static ServiceVersion parseServiceVersion(JSONObject json) {
        return new ServiceVersion(json.optBoolean("available"), json.optString("version"));
    }

    public static Object getFutureValue(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
