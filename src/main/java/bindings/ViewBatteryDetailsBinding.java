/*
 * Binds the battery details block: a LinearLayout root holding a details button. The static bind
 * finds the button by id and wraps the root and the button together, or throws when the button is
 * absent.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.utils.antivirustoolkit.R;

/**
 * View binding of layout view_battery_details, a plain (not data-bound) layout that a host layout includes.
 * The battery screen's details block (FragmentInfoBatteryBinding detailsLayout).
 */
public final class ViewBatteryDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton detailsButton;

    private ViewBatteryDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton detailsButton) {
        this.rootView = rootView;
        this.detailsButton = detailsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBatteryDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path can name it.
            id = R.id.detailsButton;
            AppCompatButton detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }
            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ViewBatteryDetailsBinding((LinearLayout) rootView, detailsButton);
        }
        // Reached only through the break. The message is the literal text followed by the full
        // resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
