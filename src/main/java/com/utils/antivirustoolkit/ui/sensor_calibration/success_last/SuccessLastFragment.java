/*
 * Shows the final sensor-calibration success screen. onCreateView inflates the layout, binds a
 * SuccessLastViewModel scoped to this fragment and the ScanViewModel scoped to the activity,
 * clears the light status bar bit and starts slide, scale and text-color animations. onViewCreated
 * wires the done and action buttons, picking the action button's listener and text from the
 * FIRST_CALIBRATION preference. It then observes scanProgress, the view model's liveData and
 * selectedItemId, and loads the customAd view for the sensors-calibration screen. Both methods
 * read binding, viewModel and mainViewModel, so onCreateView must run first.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.success_last;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ScanViewModel;

import app.model.CategoryType;
import model.ScreenType;

import com.applovin.impl.sdk.y_2;
import com.utils.antivirustoolkit.R;

import bindings.FragmentCalibrationSuccessLastBinding;

import observers.LiveDataObserver;

import sensor_calibration.success_last.ui.InjectableFragment;
import sensor_calibration.success_last.ui.SensorResultAdapter;
import sensor_calibration.success_last.ui.SuccessLastClickListener;
import sensor_calibration.success_last.ui.SuccessLastObserver;
import sensor_calibration.success_last.ui.SuccessLastViewModel;

import actions.JunkSuccessAction;


import animation.ColorUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import utils.PrefsHelper;

/**
 * The three lifecycle fields are null until onCreateView assigns them. Reads of them check for
 * null and throw the Kotlin uninitialized-property error naming the field.
 */
public final class SuccessLastFragment extends InjectableFragment
{
   /**
    * Initialized in onCreateView
    */
   public ScanViewModel mainViewModel;

   /**
    * Initialized in onCreateView
    */
   public SuccessLastViewModel viewModel;

   /**
    * Initialized in onCreateView
    */
   public FragmentCalibrationSuccessLastBinding binding;

   public SensorResultAdapter adapter;

   /**
    * The start color is applied immediately, so the text does not keep its old color during the
    * 500 ms delay. ArgbEvaluator blends alpha, red, green and blue separately instead of
    * interpolating the packed int as one number. The animator runs 700 ms, and ColorUpdateListener
    * is given textView for each frame's value.
    */
   public final void animateTextColor(TextView textView, int fromColor, int toColor) {
      textView.setTextColor(fromColor);
      ValueAnimator ofArgb = new ValueAnimator();
      ofArgb.setIntValues(fromColor, toColor);
      ofArgb.setEvaluator(new ArgbEvaluator());
      ofArgb.addUpdateListener(new ColorUpdateListener(textView, 2));
      ofArgb.setDuration(700L);
      ofArgb.setStartDelay(500L);
      ofArgb.start();
   }

   /**
    * Moves the view 1000 pixels down, then brings it back to its layout position between 500 and
    * 1200 ms. Alpha is not touched, so the view stays opaque while it slides.
    */
   public final void slideUp(View view) {
      view.setTranslationY(1000.0f);
      ViewPropertyAnimator animate = view.animate();
      animate.translationY(0.0f);
      animate.setDuration(700L);
      animate.setStartDelay(500L);
      animate.withEndAction(new y_2(25));
      animate.start();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");

      // attachToRoot false: the fragment manager attaches the returned root itself.
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calibration_success_last, container, false);
      viewModel = new ViewModelProvider(this).get(SuccessLastViewModel.class);
      FragmentActivity requireActivity = requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
      // The activity owner makes this the same ScanViewModel instance the earlier calibration
      // screens wrote to.
      mainViewModel = new ViewModelProvider(requireActivity).get(ScanViewModel.class);
      FragmentCalibrationSuccessLastBinding binding = this.binding;
      if (binding != null) {
         // The fragment itself, not its view lifecycle owner, drives the layout's LiveData
         // bindings.
         binding.setLifecycleOwner(this);
         FragmentCalibrationSuccessLastBinding binding2 = this.binding;
         if (binding2 != null) {
            SuccessLastViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               binding2.setViewModel(viewModel);
               FragmentCalibrationSuccessLastBinding binding3 = this.binding;
               if (binding3 != null) {
                  ScanViewModel mainViewModel = this.mainViewModel;
                  if (mainViewModel != null) {
                     // The layout gets both view models, so its expressions can read shared scan
                     // state as well as this screen's state.
                     binding3.setMainViewModel(mainViewModel);
                     Activity activity = requireActivity();
                     Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                     View decorView = activity.getWindow().getDecorView();
                     Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                     // Clear the light status bar flag
                     int systemUiVisibility = decorView.getSystemUiVisibility();
                     // ANDing with -8193 clears only bit 8192 and keeps every other visibility
                     // flag. Example: flags 9216 (8192 plus 1024) become 1024.
                     systemUiVisibility &= -8193;
                     decorView.setSystemUiVisibility(systemUiVisibility);
                     {
                        {
                           FragmentCalibrationSuccessLastBinding binding4 = this.binding;
                           if (binding4 != null) {
                              // bgGreen, the result list and the done button use identical slideUp
                              // timing, so they rise as one block.
                              slideUp(binding4.bgGreen);
                              FragmentCalibrationSuccessLastBinding binding5 = this.binding;
                              if (binding5 != null) {
                                 slideUp(binding5.sensorResultList);
                                 FragmentCalibrationSuccessLastBinding binding6 = this.binding;
                                 if (binding6 != null) {
                                    slideUp(binding6.doneButton);
                                    FragmentCalibrationSuccessLastBinding binding7 = this.binding;
                                    if (binding7 != null) {
                                       View view = binding7.iconSuccess;
                                       Intrinsics.checkNotNullExpressionValue(view, "iconSuccess");
                                       // The icon shrinks from 1.3 to 1.0 in the same 500 to 1200
                                       // ms window as the slides, so the scale and slide settle
                                       // together.
                                       view.setScaleX(1.3f);
                                       view.setScaleY(1.3f);
                                       ViewPropertyAnimator animate = view.animate();
                                       animate.scaleY(1.0f);
                                       animate.scaleX(1.0f);
                                       animate.setDuration(700L);
                                       animate.setStartDelay(500L);
                                       animate.start();
                                       FragmentCalibrationSuccessLastBinding binding8 = this.binding;
                                       if (binding8 != null) {
                                          TextView textView = binding8.title;
                                          Intrinsics.checkNotNullExpressionValue(textView, "title");
                                          // The title fades from white to colorTextDark and
                                          // goodConditionText from white to colorTextLight, both
                                          // in the same window as the other entrance animations.
                                          animateTextColor(textView, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextDark));
                                          FragmentCalibrationSuccessLastBinding binding9 = this.binding;
                                          if (binding9 != null) {
                                             TextView textView2 = binding9.goodConditionText;
                                             Intrinsics.checkNotNullExpressionValue(textView2, "goodConditionText");
                                             animateTextColor(textView2, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextLight));
                                             FragmentCalibrationSuccessLastBinding binding10 = this.binding;
                                             if (binding10 != null) {
                                                // Returns the root that carries all the started
                                                // animations; it becomes the view passed to
                                                // onViewCreated.
                                                return binding10.getRoot();
                                             }
                                             Intrinsics.throwUninitializedProperty("binding");
                                             throw null;
                                          }
                                          Intrinsics.throwUninitializedProperty("binding");
                                          throw null;
                                       }
                                       Intrinsics.throwUninitializedProperty("binding");
                                       throw null;
                                    }
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                 }
                                 Intrinsics.throwUninitializedProperty("binding");
                                 throw null;
                              }
                              Intrinsics.throwUninitializedProperty("binding");
                              throw null;
                           }
                           Intrinsics.throwUninitializedProperty("binding");
                           throw null;
                        }
                     }
                  } else {
                     Intrinsics.throwUninitializedProperty("mainViewModel");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedProperty("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedProperty("viewModel");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedProperty("binding");
         throw null;
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      {
         FragmentCalibrationSuccessLastBinding binding1 = this.binding;
         if (binding1 != null) {
            AppCompatButton appCompatButton = binding1.doneButton;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "doneButton");
            // The done button always gets a SuccessLastClickListener built with 0. The action
            // button gets one built with 1 or 2, depending on the preference below.
            appCompatButton.setOnClickListener(new SuccessLastClickListener(this, 0));
            {
               Context requireContext = requireContext();
               Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
               // FIRST_CALIBRATION reads as true when the key has never been stored. In that case
               // the action button copies the done button's text as it is at this moment.
               if (PrefsHelper.getBoolean(requireContext, "FIRST_CALIBRATION", true)) {
                  FragmentCalibrationSuccessLastBinding binding2 = this.binding;
                  if (binding2 != null) {
                     CharSequence str = binding2.doneButton.getText();
                     binding2.actionButton.setText(str);
                     FragmentCalibrationSuccessLastBinding binding3 = this.binding;
                     if (binding3 != null) {
                        binding3.actionButton.setOnClickListener(new SuccessLastClickListener(this, 1));
                     } else {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedProperty("binding");
                     throw null;
                  }
               } else {
                  FragmentCalibrationSuccessLastBinding binding4 = this.binding;
                  if (binding4 != null) {
                     // When the preference is false, the action button keeps its text from the
                     // layout and only gets a different listener.
                     binding4.actionButton.setOnClickListener(new SuccessLastClickListener(this, 2));
                  } else {
                     Intrinsics.throwUninitializedProperty("binding");
                     throw null;
                  }
               }
               ScanViewModel mainViewModel = this.mainViewModel;
               if (mainViewModel != null) {
                  // The observers are tied to the view lifecycle owner, so they stop with the view
                  // and are not stacked up again when the view is recreated. Each callback is
                  // given this fragment.
                  mainViewModel.scanProgress.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new SuccessLastObserver(this, 0)));
                  SuccessLastViewModel viewModel = this.viewModel;
                  if (viewModel != null) {
                     viewModel.liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new SuccessLastObserver(this, 1)));
                     FragmentCalibrationSuccessLastBinding binding5 = this.binding;
                     if (binding5 != null) {
                        ScanViewModel mainViewModel2 = this.mainViewModel;
                        if (mainViewModel2 != null) {
                           CategoryType category = mainViewModel2.category;
                           ScreenType screenType = ScreenType.SENSORS_CALIBRATION;
                           // The ad loads with the category stored in the shared ScanViewModel and
                           // the SENSORS_CALIBRATION screen type. JunkSuccessAction is given this
                           // fragment as the callback.
                           binding5.customAd.load(category, screenType, new JunkSuccessAction(this, 5));
                           // An exception while registering the selectedItemId observer is
                           // printed, and the method then returns normally.
                           try {
                              if (getViewLifecycleOwner() != null) {
                                 ScanViewModel mainViewModel3 = this.mainViewModel;
                                 if (mainViewModel3 != null) {
                                    mainViewModel3.selectedItemId.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new SuccessLastObserver(this, 2)));
                                 } else {
                                    Intrinsics.throwUninitializedProperty("mainViewModel");
                                    throw null;
                                 }
                              }
                              return;
                           } catch (Exception e3) {
                              e3.printStackTrace();
                              return;
                           }
                        }
                        Intrinsics.throwUninitializedProperty("mainViewModel");
                        throw null;
                     }
                     Intrinsics.throwUninitializedProperty("binding");
                     throw null;
                  }
                  Intrinsics.throwUninitializedProperty("viewModel");
                  throw null;
               }
               Intrinsics.throwUninitializedProperty("mainViewModel");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedProperty("binding");
         }
      }
   }

}
