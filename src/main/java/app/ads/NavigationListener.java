/*
 * On every destination change, logs a Firebase screen_view event with the destination label as the
 * screen name and MainActivity as the class. It then mirrors the label into calibrationResult and
 * the matching ScreenType name into calibrationStatus on the view-model state. If anything in that
 * update throws, both values are reset to null.
 */
package app.ads;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import model.ScreenType;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.antivirustoolkit.ui.MainActivity;

import crashreport.core.ReportHelper;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(mainActivity);
        // The helper's payload is used as the event Bundle and filled with the two screen fields.
        ReportHelper reportHelper = new ReportHelper(12);
        ((Bundle) reportHelper.payload).putString("screen_name", String.valueOf(navDestination.getLabel()));
        ((Bundle) reportHelper.payload).putString("screen_class", "MainActivity");
        firebaseAnalyticsInstance.logEvent("screen_view", (Bundle) reportHelper.payload);
        try {
            // String.valueOf turns a null label into the text null rather than failing.
            mainActivity.getViewModelState().calibrationResult.setValue(String.valueOf(navDestination.getLabel()));
            MutableLiveData mutableLiveData = mainActivity.getViewModelState().calibrationStatus;
            ScreenType screenType = MainActivity.sectionFromName(String.valueOf(navDestination.getLabel()));
            // When sectionFromName returns null, the status is set to UNKNOWN.
            mutableLiveData.setValue(screenType != null ? screenType.toString() : "UNKNOWN");
        } catch (Exception e) {
            mainActivity.getViewModelState().calibrationResult.setValue(null);
            mainActivity.getViewModelState().calibrationStatus.setValue(null);
            e.printStackTrace();
        }
    }
}
