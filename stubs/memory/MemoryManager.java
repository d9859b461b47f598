package memory;

import crashreport.core.RegistryCallback;
import deferred.DeferredSource;

/**
 * Stand-in for Firebase's OptionalProvider, to which the library leftover crashreport.core.Registry
 * subscribes; no component ever arrives, so the callback is never run.
 */
public class MemoryManager implements DeferredSource {
    public void subscribe(RegistryCallback callback) {
    }
}
