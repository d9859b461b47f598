/*
 * Binds the dashboard summary card: a LinearLayout card plus three TextViews for the alert total
 * and the device-info and antivirus entries, all under a ConstraintLayout root. The static bind
 * resolves the four by id in order. It returns the holder, or throws naming the first one it
 * cannot find.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.utils.antivirustoolkit.R;

/**
 * View binding of layout view_dashboard_summary, a plain (not data-bound) layout that a host layout includes.
 * The dashboard's summary card (FragmentDashboardBinding summary); the card's parent is a ConstraintLayout.
 */
public final class ViewDashboardSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout card;
    @NonNull
    public final TextView alertsTotal;
    @NonNull
    public final TextView deviceInfoCard;
    @NonNull
    public final TextView antivirusCard;

    private ViewDashboardSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout card,
            @NonNull TextView alertsTotal, @NonNull TextView deviceInfoCard, @NonNull TextView antivirusCard) {
        this.rootView = rootView;
        this.card = card;
        this.alertsTotal = alertsTotal;
        this.deviceInfoCard = deviceInfoCard;
        this.antivirusCard = antivirusCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDashboardSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break leaves the failed id behind.
        // With card and alertsTotal found but deviceInfoCard missing, the message ends in
        // deviceInfoCard's resource name and antivirusCard is never searched.
        missingId: {
            id = R.id.card;
            LinearLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.alertsTotal;
            TextView alertsTotal = ViewBindings.findChildViewById(rootView, id);
            if (alertsTotal == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            TextView deviceInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.antivirusCard;
            TextView antivirusCard = ViewBindings.findChildViewById(rootView, id);
            if (antivirusCard == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new ViewDashboardSummaryBinding((ConstraintLayout) rootView, card, alertsTotal, deviceInfoCard, antivirusCard);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
