/*
 * Receives the consent, AppLovin and ad-revenue callbacks for MainActivity and turns them into
 * state changes on the activity. A consent-info update either marks consent resolved and starts
 * AppLovin at once, or loads a consent form through two new listeners of this class, whose
 * callbacks store the form and mark consent resolved. SDK initialization publishes its flag and
 * new event values through the activity's view-model state. Each paid impression is reported to
 * Firebase Analytics and Adjust. For every kind but 5, it is also reported as a push-attributed
 * revenue event when the activity's screen type is known.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.antivirustoolkit.ui.MainActivity;

import app.analytics.AnalyticsManager;
import app.network.OnceSupplier;
import crashreport.core.ReportHelper;
import model.ScreenType;

public final class AdConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, AppLovinSdk.SdkInitializationListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, MaxAdRevenueListener {
    /**
     * Only onAdRevenuePaid reads this. 5 selects the branch that ends without the
     * push_event_revenue event, and any other value takes the full one.
     */
    public final int kind;


    public final MainActivity activity;


    public AdConsentListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // A form that fails to load still sets consentResolved to true, so observers of that flag
        // proceed just as on success, only with no form stored on the activity.
        activity.getViewModelState().consentResolved.setValue(true);
        Log.w("TAG", "loadConsentForm: NOT " + formError.getMessage());
    }


    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is stored before consentResolved is set, so code that reads
        // activity.consentForm after seeing the flag finds the loaded form.
        activity.consentForm = consentForm;
        activity.getViewModelState().consentResolved.setValue(true);
        Log.w("TAG", "loadConsentForm: OK");
    }


    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Besides the flag, rewardEvent and adClosedEvent each receive a new OnceSupplier(true)
        // instance, so every SDK initialization publishes new event objects rather than earlier
        // ones.
        activity.getViewModelState().appLovinInitialized.setValue(true);
        activity.getViewModelState().rewardEvent.setValue(new OnceSupplier(true));
        activity.getViewModelState().adClosedEvent.setValue(new OnceSupplier(true));
    }


    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Both branches share the first three steps. Each step sits in its own try, so an
        // exception in the Firebase report does not skip the Adjust report or the screen-type
        // step.
        switch (this.kind) {
            case 5:
                String str = "Revenue: " + ((float) maxAd.getRevenue());
                System.out.println((Object) str);
                try {
                    if (maxAd.getRevenue() > 0.0d) {
                        maxAd.getRevenue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // The chained assignment fetches the analytics instance and caches it on
                    // activity.analytics in one go; the later null check on that field refetches
                    // only if the field is still null.
                    final FirebaseAnalytics analytics = activity.analytics = AnalyticsManager.getInstance();
                    // Only the payload of this helper is used: it is cast to a Bundle and filled
                    // with the ad_impression parameters, namely platform, unit id, format label,
                    // network, the revenue as a double value, and a fixed USD currency.
                    final ReportHelper bundle = new ReportHelper(12);
                    ((Bundle) bundle.payload).putString("ad_platform", "appLovin");
                    String adUnitId = maxAd.getAdUnitId();
                    ((Bundle) bundle.payload).putString("ad_unit_name", adUnitId);
                    String label = maxAd.getFormat().getLabel();
                    ((Bundle) bundle.payload).putString("ad_format", label);
                    String networkName = maxAd.getNetworkName();
                    ((Bundle) bundle.payload).putString("ad_source", networkName);
                    double revenue = maxAd.getRevenue();
                    ((Bundle) bundle.payload).putDouble("value", revenue);
                    ((Bundle) bundle.payload).putString("currency", "USD");
                    analytics.logEvent("ad_impression", (Bundle) bundle.payload);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }


                try {
                    // The same revenue goes to Adjust under the applovin_max_sdk source, with
                    // network, unit id and placement attached.
                    final AdjustAdRevenue adRevenue2 = new AdjustAdRevenue("applovin_max_sdk");
                    adRevenue2.setRevenue(maxAd.getRevenue(), "USD");
                    adRevenue2.setAdRevenueNetwork(maxAd.getNetworkName());
                    adRevenue2.setAdRevenueUnit(maxAd.getAdUnitId());
                    adRevenue2.setAdRevenuePlacement(maxAd.getPlacement());
                    Adjust.trackAdRevenue(adRevenue2);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }


                try {
                    // The screen type is resolved lazily from the launch intent's action by enum
                    // name. An action that names no ScreenType constant makes valueOf throw
                    // IllegalArgumentException; that exception is caught and leaves sectionType
                    // null.
                    if (activity.sectionType == null) {
                        try {
                            if (activity.getIntent() != null) {
                                String action = activity.getIntent().getAction();
                                if (action != null) {
                                    activity.sectionType = ScreenType.valueOf(action);
                                }
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    // In this branch a known screen type only ensures activity.analytics is set;
                    // no revenue event is logged for it.
                    if (activity.sectionType != null) {
                        try {
                            if (activity.analytics == null) {
                                activity.analytics = AnalyticsManager.getInstance();
                            }
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                return;
            default:
                String str2 = "Revenue: " + ((float) maxAd.getRevenue());
                System.out.println((Object) str2);
                try {
                    if (maxAd.getRevenue() > 0.0d) {
                        maxAd.getRevenue();
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                }


                try {
                    final FirebaseAnalytics analytics = activity.analytics = AnalyticsManager.getInstance();
                    final ReportHelper bundle2 = new ReportHelper(12);
                    ((Bundle) bundle2.payload).putString("ad_platform", "appLovin");
                    String adUnitId2 = maxAd.getAdUnitId();
                    ((Bundle) bundle2.payload).putString("ad_unit_name", adUnitId2);
                    String label2 = maxAd.getFormat().getLabel();
                    ((Bundle) bundle2.payload).putString("ad_format", label2);
                    String networkName2 = maxAd.getNetworkName();
                    ((Bundle) bundle2.payload).putString("ad_source", networkName2);
                    double revenue2 = maxAd.getRevenue();
                    ((Bundle) bundle2.payload).putDouble("value", revenue2);
                    ((Bundle) bundle2.payload).putString("currency", "USD");
                    analytics.logEvent("ad_impression", (Bundle) bundle2.payload);
                } catch (Exception e10) {
                    e10.printStackTrace();
                }


                try {
                    final AdjustAdRevenue adRevenue4 = new AdjustAdRevenue("applovin_max_sdk");
                    adRevenue4.setRevenue(maxAd.getRevenue(), "USD");
                    adRevenue4.setAdRevenueNetwork(maxAd.getNetworkName());
                    adRevenue4.setAdRevenueUnit(maxAd.getAdUnitId());
                    adRevenue4.setAdRevenuePlacement(maxAd.getPlacement());
                    Adjust.trackAdRevenue(adRevenue4);
                } catch (Exception e11) {
                    e11.printStackTrace();
                }


                try {
                    if (activity.sectionType == null) {
                        try {
                            if (activity.getIntent() != null) {
                                String action2 = activity.getIntent().getAction();
                                if (action2 != null) {
                                    activity.sectionType = ScreenType.valueOf(action2);
                                }
                            }
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                    }
                    // Only with a known screen type is the impression also logged as
                    // push_event_revenue. The type's string form becomes the name, and value and
                    // USD currency repeat the impression revenue.
                    if (activity.sectionType != null) {
                        try {
                            if (activity.analytics == null) {
                                activity.analytics = AnalyticsManager.getInstance();
                            }
                            FirebaseAnalytics analytics2 = activity.analytics;
                            if (analytics2 != null) {
                                final ReportHelper analyticsHelper = new ReportHelper(12);
                                String valueOf = String.valueOf(activity.sectionType);
                                ((Bundle) analyticsHelper.payload).putString("push_event_revenue_name", valueOf);
                                // The type and raw intent extras are added only when present. For
                                // example, an intent with a type extra and no raw extra yields a
                                // bundle with name, type, value and currency but no raw key.
                                String stringExtra = activity.getIntent().getStringExtra("type");
                                if (stringExtra != null) {
                                    ((Bundle) analyticsHelper.payload).putString("push_event_revenue_type", stringExtra);
                                }
                                String stringExtra2 = activity.getIntent().getStringExtra("raw");
                                if (stringExtra2 != null) {
                                    ((Bundle) analyticsHelper.payload).putString("push_event_revenue_raw", stringExtra2);
                                }
                                double revenue3 = maxAd.getRevenue();
                                ((Bundle) analyticsHelper.payload).putDouble("value", revenue3);
                                ((Bundle) analyticsHelper.payload).putString("currency", "USD");
                                analytics2.logEvent("push_event_revenue", (Bundle) analyticsHelper.payload);
                            }
                        } catch (Exception e15) {
                            e15.printStackTrace();
                        }
                    }
                } catch (Exception e16) {
                    e16.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // A failed consent-info update still marks consent resolved and starts AppLovin, so ad
        // initialization goes ahead without waiting for a form.
        Log.w("TAG", "prepareAdmob: NOT " + error.getErrorCode());
        activity.getViewModelState().consentResolved.setValue(true);
        activity.initAppLovin();
    }


    @Override
    public void onConsentInfoUpdateSuccess() {
        // AppLovin starts at once only when consent information exists and reports canRequestAds;
        // the logged value is isConsentFormAvailable.
        if (activity.consentInformation != null && activity.consentInformation.canRequestAds()) {
            activity.getViewModelState().consentResolved.setValue(true);
            Log.w("TAG", "prepareAdmob: NOT OK " + (activity.consentInformation != null ? Boolean.valueOf(activity.consentInformation.isConsentFormAvailable()) : null));
            activity.initAppLovin();
            return;
        }
        Log.w("TAG", "prepareAdmob: NOT NOT");
        Log.w("TAG", "prepareAdmob: LOAD");
        // Otherwise a form is loaded, with one new instance as the success listener and another as
        // the failure listener. Both form callbacks only store or skip the form and set
        // consentResolved, so this class starts AppLovin on neither of them.
        UserMessagingPlatform.loadConsentForm(activity, new AdConsentListener(activity, 3), new AdConsentListener(activity, 4));
    }
}
