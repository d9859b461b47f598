/*
 * Binds the dashboard's content block: an info text, a link text and a FrameLayout container under
 * a LinearLayout root. The static bind resolves the three in that order. It either returns the
 * holder or throws for the first one not found.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.utils.antivirustoolkit.R;

/**
 * View binding of layout view_dashboard_content, a plain (not data-bound) layout that a host layout includes.
 * The dashboard's content block (FragmentDashboardBinding content).
 */
public final class ViewDashboardContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final FrameLayout container;

    private ViewDashboardContentBinding(@NonNull LinearLayout rootView, @NonNull TextView infoText, @NonNull TextView linkText, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.linkText = linkText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDashboardContentBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id at the failed lookup. If
        // infoText and linkText are found but container is not, the exception names
        // R.id.container's resource name.
        missingId: {
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.linkText;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewDashboardContentBinding((LinearLayout) rootView, infoText, linkText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the missing name, so the failure states which view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
