package dialogs;

/**
 * Stand-in for Firebase Crashlytics (not served): the builder of a build-id entry (architecture,
 * library name, build id) that the library leftover app.json.adapters.MultiTypeAdapter fills under
 * this name. The app's confirmation dialog is app.dialogs.ConfirmDialog.
 */
public final class ConfirmDialog {
    public String arch;
    public String libraryName;
    public String buildId;

    public ConfirmDialog(int kind) {
    }

    public Object buildArchMapping() {
        return this;
    }
}
