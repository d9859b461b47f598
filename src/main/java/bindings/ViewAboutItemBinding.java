/*
 * Binds an About-screen row: a LinearLayout holding an icon, a title and a subtitle. The only way
 * in is the static bind. It looks up the three children by id and fails with a message naming the
 * first one absent. Otherwise it wraps them in an immutable holder whose getRoot returns the row
 * itself.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.utils.antivirustoolkit.R;

/**
 * View binding of layout view_about_item, a plain (not data-bound) layout that a host layout includes.
 * One row of the About screen (FragmentAboutBinding privacyPolicy, termsOfUse, trustlookSdk, sdksPolicy, dataSettings).
 */
public final class ViewAboutItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    private ViewAboutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAboutItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the id just tried. For example, if the title is missing, the message ends in
        // R.id.title's resource name, in the form package:id/title, and the subtitle is never
        // looked up.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a LinearLayout.
            return new ViewAboutItemBinding((LinearLayout) rootView, icon, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
