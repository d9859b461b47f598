package app.fileops;

import kotlin.Unit;
import app.dispatch.DialogPresenter;
import kotlin.jvm.functions.Function1;

// Runs a DialogPresenter for the received flag on the activity's UI thread.

public final class UiPostCallback implements Function1 {
    public final BaseActivity activity;

    public UiPostCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The flag must be a non-null Boolean. The presenter is built here and then run on the UI
        // thread, so invoke may be called from any thread.
        boolean value = (Boolean) o;
        final DialogPresenter dialogPresenter = new DialogPresenter(value, 1);
        activity.runOnUiThread(dialogPresenter);
        return Unit.INSTANCE;
    }
}
