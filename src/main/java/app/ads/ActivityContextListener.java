/*
 * Marks the activity as injected the first time its context becomes available, and at that point
 * has it build its generated component. Later callbacks find the flag already set and return
 * without doing anything.
 */
package app.ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.utils.antivirustoolkit.ui.MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is stored on the activity, so it holds across any number of context-available
        // callbacks.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        // Builds the activity component on first use; the injector itself is only null-checked
        GeneratedInjector injector = (GeneratedInjector) activity.generatedComponent();
        injector.getClass();
    }
}
