/*
 * Routes a view's applied window insets by mode. Modes 0 and 1 convert the insets to
 * WindowInsetsCompat, give them to the stored callback, then let the view run its own inset
 * handling, and return the insets unchanged. Mode 1 also checks that the callback is not null. Any
 * other mode returns whatever Ld.a gives for the stored object, view and insets.
 */
package app.fileops;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.inmobi.media.Ld;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
            case 0: {
                final Function1 callback = (Function1) arg1;
                // The Kotlin null checks throw right away if the platform passes null.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(insets, "insets");
                WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets);
                Intrinsics.checkNotNullExpressionValue(insetsCompat, "toWindowInsetsCompat(...)");
                callback.invoke(insetsCompat);
                // The view's own onApplyWindowInsets still runs after the callback, so its default
                // padding behaviour is kept.
                view.onApplyWindowInsets(insets);
                // The original insets are returned unconsumed, so child views still receive them.
                return insets;
            }

            case 1: {
                final Function1 callback1 = (Function1) arg1;
                Intrinsics.checkNotNullParameter(callback1, "$callback");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(insets, "insets");
                WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets);
                Intrinsics.checkNotNullExpressionValue(insetsCompat, "toWindowInsetsCompat(insets)");
                callback1.invoke(insetsCompat);
                view.onApplyWindowInsets(insets);
                return insets;
            }

            default: {
                final Ld layoutInsetsHandler = (Ld) arg1;
                return Ld.a(layoutInsetsHandler, view, insets);
            }
        }
    }
}
