package locator;

import java.io.File;

/**
 * Stand-in for Firebase Crashlytics' FileStore, read by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public final class FileLocator {
    public final Object rootDir;

    public FileLocator(File rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * Firebase's component lookup, which the library leftover PlatformInfoComponent calls on its
     * container; no components are registered here.
     */
    public Object get(Class type) {
        return null;
    }
}
