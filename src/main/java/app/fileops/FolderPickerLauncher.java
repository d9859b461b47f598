/*
 * A no-argument callback that runs a CalibrationActionLambda of kind 1 for the stored activity and
 * path.
 */
package app.fileops;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the storage-access explanation is confirmed, kind 1 opens the SD card or USB folder picker
 * for the path (CalibrationActionLambda kind 1).
 */
public final class FolderPickerLauncher implements Function0 {
    public final int kind;
    public final Activity activity;
    public final String path;

    public FolderPickerLauncher(int kind, Activity activity, String path) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public Object invoke() {
        // Kind 1 is passed whatever the kind field holds; the lambda's result is dropped and Unit
        // is returned.
        new CalibrationActionLambda(1, activity, path).invoke();
        return Unit.INSTANCE;
    }
}
