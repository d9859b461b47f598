/*
 * Shows the About screen: a toolbar and five link rows, each with an icon, a title and a subtitle.
 * onCreateView inflates the layout, marks the toolbar with ScreenType.ABOUT and clears one system
 * UI flag bit. onViewCreated sets that bit again, pads the root below the status bar and fills the
 * rows. Clicks go to LinkClickListener: number 0 for the back button and 1 to 5 for the rows, in
 * the order they appear.
 */
package com.utils.antivirustoolkit.ui.about;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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

import model.ScreenType;

import com.utils.antivirustoolkit.R;

import app.dispatch.UiRunnable;

import bindings.FragmentAboutBinding;

import app.ads.ScanViewModel;

import about.LinkClickListener;

public final class AboutFragment extends Fragment {
   public static final int $stable = 0;
   public FragmentAboutBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
      FragmentActivity activity = this.requireActivity();
      ScanViewModel viewModel = (new ViewModelProvider(activity)).get(ScanViewModel.class);
      // With this fragment as lifecycle owner, LiveData bound in the layout updates only while the
      // fragment's lifecycle is active.
      this.binding.setLifecycleOwner(this);
      this.binding.toolbar.setScreen(ScreenType.ABOUT);
      Activity decorActivity = this.requireActivity();
      View decorView = decorActivity.getWindow().getDecorView();
      int flags = decorView.getSystemUiVisibility();
      // -8193 is the bitwise complement of 8192, so this AND clears only that one bit and keeps
      // every other visibility flag.
      flags &= -8193;
      decorView.setSystemUiVisibility(flags);
      View root = this.binding.getRoot();
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Activity activity = this.requireActivity();
      View decorView = activity.getWindow().getDecorView();
      int flags = decorView.getSystemUiVisibility();
      // Sets the same 8192 bit that onCreateView cleared, so after both callbacks have run the bit
      // is on.
      flags |= 8192;
      decorView.setSystemUiVisibility(flags);
      (new Handler(Looper.getMainLooper())).postDelayed(new UiRunnable(this, 27), 100L);
      this.binding.toolbar.backButton.setOnClickListener(new LinkClickListener(this, 0));
      View root = this.binding.getRoot();
      Context context = this.requireActivity();
      Resources resources = context.getResources();
      // getIdentifier returns 0 when the platform dimension is missing; the check then falls back
      // to a top padding of 0 instead of reading an invalid resource id.
      int id = resources.getIdentifier("status_bar_height", "dimen", "android");
      int statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
      root.setPadding(0, statusBarHeight, 0, 0);
      this.binding.privacyPolicy.icon.setImageResource(R.drawable.ic_about_policy);
      this.binding.privacyPolicy.title.setText(this.getString(R.string.about_privacy_policy));
      this.binding.privacyPolicy.subtitle.setText(this.getString(R.string.link_privacy_policy));
      // Numbers 1 to 5 given to LinkClickListener match the rows from top to bottom; each row's
      // whole root view is clickable, not only its title.
      this.binding.privacyPolicy.getRoot().setOnClickListener(new LinkClickListener(this, 1));
      this.binding.termsOfUse.icon.setImageResource(R.drawable.ic_about_terms);
      this.binding.termsOfUse.title.setText(this.getString(R.string.about_terms_of_use));
      this.binding.termsOfUse.subtitle.setText(this.getString(R.string.link_terms_of_use));
      this.binding.termsOfUse.getRoot().setOnClickListener(new LinkClickListener(this, 2));
      this.binding.trustlookSdk.icon.setImageResource(R.drawable.ic_about_dev);
      this.binding.trustlookSdk.title.setText("Trustlook SDK");
      this.binding.trustlookSdk.subtitle.setText(this.getString(R.string.link_trust_look));
      this.binding.trustlookSdk.getRoot().setOnClickListener(new LinkClickListener(this, 3));
      this.binding.sdksPolicy.icon.setImageResource(R.drawable.ic_about_dev);
      this.binding.sdksPolicy.title.setText(this.getString(R.string.about_sdks_policy));
      this.binding.sdksPolicy.subtitle.setText(this.getString(R.string.about_sdks_policy_subtitle));
      this.binding.sdksPolicy.getRoot().setOnClickListener(new LinkClickListener(this, 4));
      this.binding.dataSettings.icon.setImageResource(R.drawable.ic_about_policy);
      this.binding.dataSettings.title.setText(this.getString(R.string.about_data_settings));
      this.binding.dataSettings.subtitle.setText(this.getString(R.string.about_data_settings_subtitle));
      this.binding.dataSettings.getRoot().setOnClickListener(new LinkClickListener(this, 5));
   }
}
