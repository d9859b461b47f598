/*
 * One Function1 whose type, fixed at construction, picks the behavior invoke runs against the same
 * MainActivity; each branch casts obj to the type it expects, and every branch returns Unit. Types
 * 0 and 1 load an AppLovin native or interstitial ad when a ready event arrives. Types 2 and 3
 * post a DelayedExitTask to the UI thread, and 4 and 5 queue JunkScanTasks. Types 6 and 7 forward
 * non-empty scan results, 8 may show a rate-us dialog, and 9 drives the notification permission.
 * Any other type opens the permission intro when given true.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.executor.BackgroundExecutor;
import app.fileops.JunkScanTask;
import adviews.AdLoaderFactory;
import app.network.OnceSupplier;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.github.saran2020.dragrating.DragRatingView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.MainActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import utils.PrefsHelper;

public final class MainActivityFunction implements Function1 {
    /**
     * Values 0 to 9 each have a branch; anything else falls to the default branch, which expects a
     * Boolean.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                OnceSupplier nativeAdEvent = (OnceSupplier) obj;
                // Loading depends only on take() returning non-null; the Boolean itself is never
                // tested, so false triggers loading just as true does.
                Boolean nativeAdReady = (Boolean) nativeAdEvent.take();
                if (nativeAdReady != null) {
                    nativeAdReady.booleanValue();
                    // Loads only while selectedItemId holds no value.
                    if (mainActivity.getViewModelState().selectedItemId.getValue() == null) {
                        Log.w("ADS (Applovin)", "loadNativeAd: ");
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(mainActivity.getString(R.string.applovin_native), mainActivity);
                        // Revenue events go to AdConsentListener type 5, and load events go to
                        // NativeAdListener type 0, which is also given the loader.
                        maxNativeAdLoader.setRevenueListener(new AdConsentListener(mainActivity, 5));
                        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(mainActivity, maxNativeAdLoader, 0));
                        maxNativeAdLoader.loadAd(AdLoaderFactory.createNativeAdView(mainActivity));
                        break;
                    }
                }
                break;
            case 1:
                OnceSupplier interstitialEvent = (OnceSupplier) obj;
                Boolean interstitialReady = (Boolean) interstitialEvent.take();
                if (interstitialReady != null) {
                    interstitialReady.booleanValue();
                    // Skips loading while an interstitial is already stored in the view-model
                    // state.
                    if (mainActivity.getViewModelState().interstitialAd.getValue() == null) {
                        // Until appOpenShown is set, the app-open interstitial unit is used; after
                        // that, the regular one.
                        String string = mainActivity.getResources().getString(!mainActivity.getViewModelState().appOpenShown ? R.string.applovin_inter_app_open : R.string.applovin_inter);
                        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(string, mainActivity);
                        maxInterstitialAd.setListener(new InterstitialAdListener(0, mainActivity, maxInterstitialAd));
                        maxInterstitialAd.loadAd();
                        break;
                    }
                }
                break;
            case 2:
                String tag = (String) obj;
                try {
                    // The tag is stored only when it differs, but it is posted to the UI thread
                    // below in every case.
                    if (!Intrinsics.areEqual(mainActivity.screenTag, tag)) {
                        mainActivity.screenTag = tag;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mainActivity.runOnUiThread(new DelayedExitTask(mainActivity, tag, 0));
                break;
            case 3:
                String text = (String) obj;
                // Same posting as case 2 but with DelayedExitTask type 1, and without storing the
                // text.
                mainActivity.runOnUiThread(new DelayedExitTask(mainActivity, text, 1));
                break;
            case 4:
                OnceSupplier firstScanEvent = (OnceSupplier) obj;
                Boolean firstScanReady = (Boolean) firstScanEvent.take();
                if (firstScanReady != null) {
                    firstScanReady.booleanValue();
                    mainActivity.getClass();
                    // activityRef is assigned before JunkScanTask type 0 is queued on
                    // BackgroundExecutor; case 5 mirrors this with junkActivityRef and type 1.
                    mainActivity.activityRef = mainActivity;
                    BackgroundExecutor.execute(new JunkScanTask(mainActivity, 0));
                    break;
                }
                break;
            case 5:
                OnceSupplier secondScanEvent = (OnceSupplier) obj;
                Boolean secondScanReady = (Boolean) secondScanEvent.take();
                if (secondScanReady != null) {
                    secondScanReady.booleanValue();
                    mainActivity.getClass();
                    mainActivity.junkActivityRef = mainActivity;
                    BackgroundExecutor.execute(new JunkScanTask(mainActivity, 1));
                    break;
                }
                break;
            case 6:
                ArrayList firstResults = (ArrayList) obj;
                // Null or empty lists are dropped; both result kinds reach the same
                // handleScanResults.
                if (firstResults != null && !firstResults.isEmpty()) {
                    mainActivity.handleScanResults(firstResults);
                    break;
                }
                break;
            case 7:
                ArrayList secondResults = (ArrayList) obj;
                if (secondResults != null && !secondResults.isEmpty()) {
                    mainActivity.handleScanResults(secondResults);
                    break;
                }
                break;
            case 8:
                Number number = (Integer) obj;
                if (number != null) {
                    int value = number.intValue();
                    // All three must hold: the value is exactly 2, ALREADY_RATED is false (default
                    // false), and FIRST_CALIBRATION is false. Because FIRST_CALIBRATION defaults
                    // to true, a user without that key never qualifies.
                    if (value == 2 && !PrefsHelper.getBoolean(mainActivity, "ALREADY_RATED", false) && !PrefsHelper.getBoolean(mainActivity, "FIRST_CALIBRATION", true)) {
                        Dialog dialog = mainActivity.policyDialog;
                        // policyDialog doubles as the rate dialog slot, so nothing new is built
                        // while whatever it holds is showing.
                        if (!(dialog != null ? dialog.isShowing() : false)) {
                            boolean onDashboard = false;
                            try {
                                // If no controller is found for hostContainer, the exception is
                                // caught and onDashboard stays false, so the dialog appears only
                                // on the dashboard destination.
                                NavDestination currentDestination = Navigation.findNavController(mainActivity, R.id.hostContainer).getCurrentDestination();
                                if (currentDestination != null && currentDestination.getId() == R.id.dashboardFragment) {
                                    onDashboard = true;
                                }
                            } catch (Exception e) {
                                // no navigation controller: treated as not on the dashboard
                            }
                            if (onDashboard) {
                                mainActivity.policyDialog = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog).create();
                                View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
                                Dialog rateDialog = mainActivity.policyDialog;
                                Window window = rateDialog != null ? rateDialog.getWindow() : null;
                                if (window != null) {
                                    // -2 is WRAP_CONTENT for both width and height.
                                    window.setLayout(-2, -2);
                                }
                                DragRatingView dragRatingView = (DragRatingView) dialogView.findViewById(R.id.ratingBar);
                                View rateUsButton = dialogView.findViewById(R.id.rateUsBtn);
                                View closeButton = dialogView.findViewById(R.id.closeBtn);
                                // The rating view draws the full star for rating 1.0 and the empty
                                // star for 0.0.
                                Pair[] starIcons = new Pair[2];
                                Float fullValue = Float.valueOf(1.0f);
                                Integer fullIcon = R.drawable.ic_big_start_full;
                                starIcons[0] = new Pair(fullValue, fullIcon);
                                Float emptyValue = Float.valueOf(0.0f);
                                Integer emptyIcon = R.drawable.ic_big_start_empty;
                                starIcons[1] = new Pair(emptyValue, emptyIcon);
                                dragRatingView.setDrawableResourceAssetMap(MapsKt.mapOf(starIcons));
                                // The dialog opens at zero stars with the rate button disabled and
                                // at 40% opacity; ViewWrapper gets the button together with the
                                // rating callbacks.
                                dragRatingView.setRating(0.0f);
                                rateUsButton.setEnabled(false);
                                rateUsButton.setAlpha(0.4f);
                                dragRatingView.setCallback(new ViewWrapper(rateUsButton));
                                rateUsButton.setOnClickListener(new com.google.android.material.snackbar.a_2(5, dragRatingView, mainActivity));
                                closeButton.setOnClickListener(new androidx.navigation.b(mainActivity, 12));
                                if (window != null) {
                                    // 17 is Gravity.CENTER.
                                    window.setGravity(17);
                                }
                                AlertDialog alertDialog = mainActivity.policyDialog;
                                if (alertDialog != null) {
                                    alertDialog.setView(dialogView);
                                }
                                Dialog dialog3 = mainActivity.policyDialog;
                                if (dialog3 != null) {
                                    // Outside touches dismiss the dialog, which triggers the
                                    // DismissListener type 0 set next.
                                    dialog3.setCanceledOnTouchOutside(true);
                                }
                                Dialog dialog4 = mainActivity.policyDialog;
                                if (dialog4 != null) {
                                    dialog4.setOnDismissListener(new DismissListener(mainActivity, 0));
                                }
                                Dialog dialog5 = mainActivity.policyDialog;
                                if (dialog5 != null) {
                                    dialog5.show();
                                }
                            }
                        }
                    }
                }
                break;
            case 9:
                // obj must be a non-null Boolean; only true starts the flow.
                boolean requested = ((Boolean) obj).booleanValue();
                if (requested) {
                    if (mainActivity.hasNotificationPermission()) {
                        mainActivity.startNotificationService();
                    } else {
                        long requestCount = PrefsHelper.getLong(mainActivity, "NOTIFICATION_PERMISSION_REQUESTED");
                        // After two or more recorded requests, the app stops asking directly. On
                        // API 33 and above it opens the app's notification settings, and on any
                        // version it schedules MainActivityTask type 4 seven seconds later to
                        // recheck. A count of 0 or 1 requests POST_NOTIFICATIONS with request code
                        // 345.
                        if (requestCount >= 2) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                Intent settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                                mainActivity.startActivity(settingsIntent);
                            }
                            new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(mainActivity, 4), 7000L);
                        } else {
                            mainActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 345);
                        }
                    }
                }
                break;
            default:
                boolean shouldNavigate = ((Boolean) obj).booleanValue();
                if (shouldNavigate) {
                    mainActivity.navigateToPermissionIntro();
                }
                break;
        }
        return unit;
    }

    /** The notification sheets' switch: asks for the permission as the confirm button does (type 9). */
    public final void askNotificationPermissionFunction(String permission) {
        // Goes through invoke, so the branch taken is the one for this instance's type.
        invoke(Boolean.TRUE);
    }
}
