package crashlytics.internal;

/**
 * Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, read by the library leftover
 * crashlytics.internal.PlatformInfoComponent.
 */
public interface VersionExtractor {
}
