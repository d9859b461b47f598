/*
 * Callback a screen implements so it can be told to refresh its apps.
 */
package apps;

/** Told when the list of installed apps has changed. */
public interface AppsLoadListener {
    void refreshApps();
}
