package app.fileops;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.inmobi.media.Ld;

import app.functions.Callback;
import app.utils.NullChecks;

// Passes the applied window insets to a callback, or hands them to Ld in the default mode.

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;
    public final Object arg1;

    public InsetsListener(Object arg1, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (mode) {
            // Modes 0 and 1 behave the same: the callback gets the compat insets, the view then
            // applies them itself, and the unchanged insets are returned so they keep propagating.
            case 0: {
                final Callback callback = (Callback) arg1;
                NullChecks.requireParam(view, "view");
                NullChecks.requireParam(insets, "insets");
                WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets);
                NullChecks.requireValue(insetsCompat, "toWindowInsetsCompat(...)");
                callback.invoke(insetsCompat);
                view.onApplyWindowInsets(insets);
                return insets;
            }

            case 1: {
                final Callback callback1 = (Callback) arg1;
                // Only mode 1 checks the callback for null before using it.
                NullChecks.requireParam(callback1, "$callback");
                NullChecks.requireParam(view, "view");
                NullChecks.requireParam(insets, "insets");
                WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets);
                NullChecks.requireValue(insetsCompat, "toWindowInsetsCompat(insets)");
                callback1.invoke(insetsCompat);
                view.onApplyWindowInsets(insets);
                return insets;
            }

            default: {
                final Ld layoutInsetsHandler = (Ld) arg1;
                // Handled entirely by Ld.a, and its return value is passed on.
                return Ld.a(layoutInsetsHandler, view, insets);
            }
        }
    }
}
