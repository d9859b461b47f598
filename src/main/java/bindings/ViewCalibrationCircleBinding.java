/*
 * Binds the gyroscope screen's progress ring: a FrameLayout root holding one CircularProgressBar.
 * The static bind finds the bar among the root's children and returns a holder for both, or throws
 * naming the missing id.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.antivirustoolkit.R;

/**
 * View binding of layout view_calibration_circle, a plain (not data-bound) layout that a host layout includes.
 * The gyroscope screen's progress ring (FragmentCalibrationGyroscopeBinding circle).
 */
public final class ViewCalibrationCircleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircularProgressBar progressBar;

    private ViewCalibrationCircleBinding(@NonNull FrameLayout rootView, @NonNull CircularProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCalibrationCircleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            // The type comes from the assignment, so a view with this id of another class fails
            // the implicit cast.
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws.
            return new ViewCalibrationCircleBinding((FrameLayout) rootView, progressBar);
        }
        // Only the break above reaches here, with id still holding R.id.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
