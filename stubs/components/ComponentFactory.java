package components;

import locator.FileLocator;

/**
 * Stand-in for Firebase's ComponentFactory, which the library leftover
 * crashlytics.internal.PlatformInfoComponent implements.
 */
public interface ComponentFactory {
    Object create(FileLocator container);
}
