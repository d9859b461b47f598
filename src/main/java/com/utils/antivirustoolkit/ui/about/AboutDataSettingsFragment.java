/*
 * Shows five privacy switches, restores each from stored preferences and pushes the chosen values
 * to analytics. onCreateView inflates the layout and stores the binding. onViewCreated pads the
 * root for the system bars, sets each switch from PrefsHelper, then fills each row's text and
 * attaches a CheckedChangeListener numbered 0 to 4. applyConsentSettings takes no arguments and
 * reads the switches as they now stand. It turns four of them into granted or denied entries for
 * the analytics instance, passes the Firebase collection switch on its own, and then saves all
 * five values under the same keys that onViewCreated reads.
 */
package com.utils.antivirustoolkit.ui.about;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import model.ScreenType;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.antivirustoolkit.R;

import java.util.LinkedHashMap;

import consent.ConsentState;
import consent.ConsentType;

import bindings.FragmentAboutDataSettingsBinding;

import analytics.AnalyticsManager;

import app.ads.ScanViewModel;

import about.CheckedChangeListener;

import app.dispatch.UiRunnable;

import app.util2.UtilsKt;

import utils.PrefsHelper;

public final class AboutDataSettingsFragment extends Fragment {
   public static final int $stable = 0;
   /**
    * Set in onCreateView and dereferenced without a null check by onViewCreated and
    * applyConsentSettings, so neither may run before the view has been inflated.
    */
   public FragmentAboutDataSettingsBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_data_settings, container, false);
      FragmentActivity activity = this.requireActivity();
      ScanViewModel viewModel = (new ViewModelProvider(activity)).get(ScanViewModel.class);
      // With this fragment as lifecycle owner, LiveData bound in the layout updates only while the
      // fragment's lifecycle is active.
      this.binding.setLifecycleOwner(this);
      this.binding.toolbar.setScreen(ScreenType.DEVICE_INFO);
      View root = this.binding.getRoot();
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      UtilsKt.setLightStatusBar(activity);
      View root = this.binding.getRoot();
      FragmentActivity statusBarActivity = this.requireActivity();
      int statusBarHeight = UtilsKt.statusBarHeight(statusBarActivity);
      FragmentActivity navigationBarActivity = this.requireActivity();
      // Top padding equals the status bar height and bottom padding the navigation bar height, so
      // the rows are not drawn under either bar.
      root.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(navigationBarActivity));
      SwitchCompat analyticsFirebaseSwitch = this.binding.analyticsFirebase.toggle;
      Context analyticsFirebaseContext = this.requireContext();
      // Each switch defaults to true when its key has never been stored, so on first launch all
      // five show as on; the keys must match the ones written at the end of applyConsentSettings.
      boolean analyticsFirebase = PrefsHelper.getBoolean(analyticsFirebaseContext, "analyticsFirebase", true);
      analyticsFirebaseSwitch.setChecked(analyticsFirebase);
      SwitchCompat analyticsStorageSwitch = this.binding.analyticsStorage.toggle;
      Context analyticsStorageContext = this.requireContext();
      boolean analyticsStorage = PrefsHelper.getBoolean(analyticsStorageContext, "analyticsStorage", true);
      analyticsStorageSwitch.setChecked(analyticsStorage);
      SwitchCompat adStorageSwitch = this.binding.adStorage.toggle;
      Context adStorageContext = this.requireContext();
      boolean adStorage = PrefsHelper.getBoolean(adStorageContext, "adStorage", true);
      adStorageSwitch.setChecked(adStorage);
      SwitchCompat adUserDataSwitch = this.binding.adUserData.toggle;
      Context adUserDataContext = this.requireContext();
      boolean adUserData = PrefsHelper.getBoolean(adUserDataContext, "adUserData", true);
      adUserDataSwitch.setChecked(adUserData);
      SwitchCompat adPersonalizationSwitch = this.binding.adPersonalization.toggle;
      Context adPersonalizationContext = this.requireContext();
      boolean adPersonalization = PrefsHelper.getBoolean(adPersonalizationContext, "adPersonalization", true);
      adPersonalizationSwitch.setChecked(adPersonalization);
      (new Handler(Looper.getMainLooper())).postDelayed(new UiRunnable(this, 26), 100L);
      View demoMode = this.binding.toolbar.demoMode;
      demoMode.setVisibility(View.GONE);
      this.binding.toolbar.backButton.setOnClickListener(new androidx.navigation.b(this, 14));
      this.binding.analyticsFirebase.title.setText(this.getString(R.string.about_firebase_analytics_collection));
      this.binding.analyticsFirebase.description.setText(this.getString(R.string.about_firebase_analytics_collection_desc));
      // Listeners are attached only after every setChecked call above, so restoring the stored
      // values does not fire them; numbers 0 to 4 follow the order of the rows.
      this.binding.analyticsFirebase.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
      this.binding.analyticsStorage.title.setText(this.getString(R.string.about_analytics_storage));
      this.binding.analyticsStorage.description.setText(this.getString(R.string.about_analytics_storage_desc));
      this.binding.analyticsStorage.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
      this.binding.adStorage.title.setText(this.getString(R.string.about_ad_storage));
      this.binding.adStorage.description.setText(this.getString(R.string.about_ad_storage_desc));
      this.binding.adStorage.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
      this.binding.adUserData.title.setText(this.getString(R.string.about_ad_user_data));
      this.binding.adUserData.description.setText(this.getString(R.string.about_ad_user_data_desc));
      this.binding.adUserData.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
      this.binding.adPersonalization.title.setText(this.getString(R.string.about_ad_personalization_signals));
      this.binding.adPersonalization.description.setText(this.getString(R.string.about_ad_personalization_signals_desc));
      this.binding.adPersonalization.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
   }

   /**
    * Builds the consent map from the live switch states. For example, with only the ad storage
    * switch off, the bundle gets ad_storage=denied and analytics_storage, ad_user_data and
    * ad_personalization set to granted.
    */
   public final void applyConsentSettings() {
      boolean analyticsFirebase = this.binding.analyticsFirebase.toggle.isChecked();
      boolean analyticsStorage = this.binding.analyticsStorage.toggle.isChecked();
      boolean adStorage = this.binding.adStorage.toggle.isChecked();
      boolean adUserData = this.binding.adUserData.toggle.isChecked();
      boolean adPersonalization = this.binding.adPersonalization.toggle.isChecked();
      // The Firebase collection switch is kept out of this map; its value goes to the analytics
      // instance on its own through zzL below.
      LinkedHashMap<ConsentType, ConsentState> updatedConsent = new LinkedHashMap<>();
      updatedConsent.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage ? ConsentState.GRANTED : ConsentState.DENIED);
      updatedConsent.put(ConsentType.AD_STORAGE, adStorage ? ConsentState.GRANTED : ConsentState.DENIED);
      updatedConsent.put(ConsentType.AD_USER_DATA, adUserData ? ConsentState.GRANTED : ConsentState.DENIED);
      updatedConsent.put(ConsentType.AD_PERSONALIZATION, adPersonalization ? ConsentState.GRANTED : ConsentState.DENIED);
      FirebaseAnalytics firebaseAnalytics = AnalyticsManager.getAnalytics();
      // Consent states go into the bundle by ordinal: 0 is granted, 1 is denied
      Bundle consentBundle = new Bundle();
      ConsentState adStorageState = updatedConsent.get(ConsentType.AD_STORAGE);
      // Every type was put into the map just above, so the state is not null here; an ordinal
      // other than 0 or 1 would leave that key out of the bundle.
      if (adStorageState != null) {
         int ordinal = adStorageState.ordinal();
         if (ordinal == 0) {
            consentBundle.putString("ad_storage", "granted");
         } else if (ordinal == 1) {
            consentBundle.putString("ad_storage", "denied");
         }
      }
      ConsentState analyticsStorageState = updatedConsent.get(ConsentType.ANALYTICS_STORAGE);
      if (analyticsStorageState != null) {
         int ordinal = analyticsStorageState.ordinal();
         if (ordinal == 0) {
            consentBundle.putString("analytics_storage", "granted");
         } else if (ordinal == 1) {
            consentBundle.putString("analytics_storage", "denied");
         }
      }
      ConsentState adUserDataState = updatedConsent.get(ConsentType.AD_USER_DATA);
      if (adUserDataState != null) {
         int ordinal = adUserDataState.ordinal();
         if (ordinal == 0) {
            consentBundle.putString("ad_user_data", "granted");
         } else if (ordinal == 1) {
            consentBundle.putString("ad_user_data", "denied");
         }
      }
      ConsentState adPersonalizationState = updatedConsent.get(ConsentType.AD_PERSONALIZATION);
      if (adPersonalizationState != null) {
         int ordinal = adPersonalizationState.ordinal();
         if (ordinal == 0) {
            consentBundle.putString("ad_personalization", "granted");
         } else if (ordinal == 1) {
            consentBundle.putString("ad_personalization", "denied");
         }
      }
      // The consent bundle is handed over first through zzG on the instance's a field, and the
      // Firebase switch value follows through zzL.
      firebaseAnalytics.a.zzG(consentBundle);
      AnalyticsManager.getAnalytics().a.zzL(analyticsFirebase);
      Log.d("ConsentDebug", "Consent updated: AnalyticsFirebase=" + analyticsFirebase + ", AnalyticsStorage=" + analyticsStorage + ", AdStorage=" + adStorage + ", AdUserData=" + adUserData + ", AdPersonalization=" + adPersonalization);
      Context context = this.requireContext();
      // Preferences are written only after the analytics calls, using the keys onViewCreated
      // reads, so the screen shows these values the next time it opens.
      PrefsHelper.putBoolean(context, "analyticsFirebase", analyticsFirebase);
      context = this.requireContext();
      PrefsHelper.putBoolean(context, "analyticsStorage", analyticsStorage);
      context = this.requireContext();
      PrefsHelper.putBoolean(context, "adStorage", adStorage);
      context = this.requireContext();
      PrefsHelper.putBoolean(context, "adUserData", adUserData);
      context = this.requireContext();
      PrefsHelper.putBoolean(context, "adPersonalization", adPersonalization);
   }
}
