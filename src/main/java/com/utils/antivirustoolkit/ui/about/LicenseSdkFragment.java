/*
 * Lists third-party licenses from two raw resources and lets the user search them. onViewCreated
 * pads the root for the system bars and then parses the metadata and license text through
 * LicenseParser. It sorts the result with ItemComparator(11) and gives a mutable copy to a
 * LinkAdapter, which opens entries through LinkDialogAction. A LinkSearchListener bound to this
 * fragment receives the search view's query changes.
 */
package com.utils.antivirustoolkit.ui.about;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.network.LicenseParser;

import model.ScreenType;

import comparators.ItemComparator;
import com.utils.antivirustoolkit.R;

import java.io.InputStream;
import java.util.List;

import app.dispatch.UiRunnable;

import app.util2.UtilsKt;

import bindings.FragmentAboutSdkBinding;

import app.ads.ScanViewModel;

import about.LinkAdapter;
import about.LinkDialogAction;
import about.LinkSearchListener;

import kotlin.collections.CollectionsKt;

public final class LicenseSdkFragment extends Fragment {
   public static final int $stable = 0;
   public FragmentAboutSdkBinding binding;
   public LinkAdapter adapter;
   /**
    * Starts as an empty list so the adapter can still be built when parsing throws and the
    * assignment below is skipped.
    */
   public List licenses = CollectionsKt.emptyList();

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_sdk, container, false);
      FragmentActivity activity = this.requireActivity();
      ScanViewModel viewModel = (new ViewModelProvider(activity)).get(ScanViewModel.class);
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
      // the list is not drawn under either bar.
      root.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(navigationBarActivity));
      (new Handler(Looper.getMainLooper())).postDelayed(new UiRunnable(this, 28), 100L);
      View demoMode = this.binding.toolbar.demoMode;
      demoMode.setVisibility(View.GONE);
      this.binding.toolbar.backButton.setOnClickListener(new androidx.navigation.b(this, 15));
      // The metadata stream is passed to the parser first and the license text stream second.
      InputStream metadataInput = this.getResources().openRawResource(R.raw.third_party_license_metadata);
      InputStream licensesInput = this.getResources().openRawResource(R.raw.third_party_licenses);

      // On a parse failure the list stays empty
      try {
         List parsedLicenses = LicenseParser.parseLicenses(metadataInput, licensesInput);
         // Sorted by ItemComparator(11) before display, so the adapter shows the licenses in that order.
         this.licenses = CollectionsKt.sortedWith(parsedLicenses, new ItemComparator(11));
      } catch (Exception e) {
         e.printStackTrace();
      }

      // toMutableList makes a new list, so changes the adapter makes to its own list do not alter
      // the sorted licenses field.
      this.adapter = new LinkAdapter(CollectionsKt.toMutableList(this.licenses), new LinkDialogAction(this));
      this.binding.recyclerView.setAdapter(this.adapter);
      // The listener holds this fragment, so it reaches the adapter and licenses fields through
      // it.
      LinkSearchListener searchListener = new LinkSearchListener(this);
      this.binding.searchView.setOnQueryTextListener(searchListener);
   }
}
