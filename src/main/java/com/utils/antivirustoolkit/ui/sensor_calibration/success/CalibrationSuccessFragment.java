/*
 * Shows the calibration success screen. onCreateView inflates the data-bound layout, gets a
 * CalibrationSuccessViewModel scoped to this fragment and a ScanViewModel scoped to the activity,
 * and copies two SensorModel values from the shared ScanViewModel into the fragment's view model
 * before binding it. The newest scanProgress entry goes to latestSensor and the first scanError
 * entry goes to firstSensor; when either is missing, a default accelerometer model is used
 * instead. onViewCreated then wires the next button, starts the entrance animations and observes
 * selectedItemId for the view's lifecycle. onCreateView must run first, since onViewCreated reads
 * the binding and mainViewModel that it assigns.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.c_2;

import app.ads.ScanViewModel;
import app.notification.DispatchRunnable;
import app.util2.UtilsKt;

import sensors.SensorType;

import calibration.CalibrationClickListener;

import com.applovin.impl.sdk.y_2;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import bindings.FragmentCalibrationSuccessBinding;



import calibration.BaseSuccessFragment;
import calibration.CalibrationSuccessViewModel;
import observers.LiveDataObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The three public fields below stay null until onCreateView assigns them. Reads of them in this
 * class check for null and throw the Kotlin uninitialized-property error naming the field, so
 * calling onViewCreated first fails fast.
 */
public final class CalibrationSuccessFragment extends BaseSuccessFragment
{
   public static final int INITIAL_INDEX = 0;

   /**
    * Initialized in onCreateView before usage
    */
   public ScanViewModel mainViewModel;

   /**
    * Initialized in onCreateView
    */
   public CalibrationSuccessViewModel viewModel;

   /**
    * Initialized in onCreateView
    */
   public FragmentCalibrationSuccessBinding binding;

   /**
    * Sets the starting alpha and offset before animate() so the animation runs from them; without
    * that, the view would show at once in place. Timing example: with the 1000 ms delay and 700 ms
    * duration, the view is invisible and 1000 pixels low until 1000 ms, then fully in place at
    * 1700 ms.
    */
   public final void fadeSlideIn(View v)
   {
      v.setAlpha(0.0f);
      v.setTranslationY(1000.0f);
      ViewPropertyAnimator viewPropertyAnimator = v.animate();
      viewPropertyAnimator.translationY(0.0f);
      viewPropertyAnimator.alpha(1.0f);
      viewPropertyAnimator.setDuration(700L);
      viewPropertyAnimator.setStartDelay(1000L);
      viewPropertyAnimator.withEndAction(new y_2(24));
      viewPropertyAnimator.start();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");

      // attachToRoot false: the view is returned to the framework rather than added to the
      // container here.
      binding = DataBindingUtil.inflate(
         inflater,
         R.layout.fragment_calibration_success,
         container,
         false
      );
      // The two providers use different owners: this one is cleared with the fragment, while the
      // next one lives as long as the activity, which is why data from earlier scan screens can be
      // read from it.
      viewModel = new ViewModelProvider(this).get(CalibrationSuccessViewModel.class);
      FragmentActivity requireActivity = requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
      mainViewModel = new ViewModelProvider(requireActivity).get(ScanViewModel.class);
      // selected is reused twice: first for the newest scanProgress entry, then below for the
      // first scanError entry.
      Object selected;
      CalibrationSuccessViewModel successViewModel = viewModel;
      if (successViewModel == null)
      {
         Intrinsics.throwUninitializedProperty("viewModel");
         throw null;
      }
      // liveData is latestSensor; it is written only once the search below has finished, so
      // observers get a single value.
      MutableLiveData liveData = successViewModel.latestSensor;
      ScanViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null)
      {
         Intrinsics.throwUninitializedProperty("mainViewModel");
         throw null;
      }

      // Pick the sensor with the largest timestamp
      selected = null;
      // latestSensor gets the entry with the largest timestamp. A null or empty list falls back to
      // the default model below. A null timestamp counts as 0. Example: timestamps [5, null, 9, 9]
      // select the third entry.
      List list = (List) mainViewModel.scanProgress.getValue();
      if (list != null)
      {
         // The first element is the starting candidate. A one-element list returns it without
         // reading its timestamp, and later elements replace it only when strictly larger, so the
         // earliest of equal timestamps wins.
         Iterator iterator = ((Iterable) list).iterator();
         if (!iterator.hasNext())
         {
            selected = null;
         } else
         {
            selected = iterator.next();
            if (iterator.hasNext())
            {
               // Each element is cast to SensorModel, so the raw list must hold only SensorModel
               // values or a ClassCastException is thrown here.
               Long currentTimeMillis = ((SensorModel) selected).timestamp;
               long longValue = currentTimeMillis != null ? currentTimeMillis : 0L;
               do
               {
                  Object next = iterator.next();
                  Long currentTimeMillis2 = ((SensorModel) next).timestamp;
                  long longValue2 = currentTimeMillis2 != null ? currentTimeMillis2 : 0L;
                  if (longValue < longValue2)
                  {
                     selected = next;
                     longValue = longValue2;
                  }
               }
               while (iterator.hasNext());
            }
         }
      }
      SensorModel sensorModel = (SensorModel) selected;
      // Reached when scanProgress holds null or nothing. The fallback is an ACCELEROMETR model with TRUE
      // and both longs set to 0, so the LiveData never receives null.
      if (sensorModel == null)
      {
         SensorType sensorType = SensorType.ACCELEROMETER;
         Boolean bool = Boolean.TRUE;
         Long l = 0L;
         sensorModel = new SensorModel(sensorType.name(), bool, l, l);
      }
      // setValue must run on the main thread, which holds because the framework calls onCreateView
      // there; active observers receive the value synchronously.
      liveData.setValue(sensorModel);
      CalibrationSuccessViewModel successViewModel2 = viewModel;
      if (successViewModel2 != null)
      {
         // firstSensor is filled from scanError, not scanProgress, and takes list order rather
         // than timestamps into account.
         MutableLiveData liveData2 = successViewModel2.firstSensor;
         ScanViewModel mainViewModel2 = this.mainViewModel;
         if (mainViewModel2 != null)
         {
            List list2 = (List) mainViewModel2.scanError.getValue();
            // firstOrNull returns null for an empty list, so a null list, an empty list or a null
            // first element all lead to the default model. Example: scanError [B, A] stores B
            // whatever their timestamps.
            if (list2 == null || (selected = (SensorModel) CollectionsKt.firstOrNull(list2)) == null)
            {
               SensorType sensorType2 = SensorType.ACCELEROMETER;
               Boolean bool = Boolean.TRUE;
               Long l = 0L;
               selected = new SensorModel(sensorType2.name(), bool, l, l);
            }
            liveData2.setValue(selected);
            FragmentCalibrationSuccessBinding binding;
            binding = this.binding;
            if (binding != null)
            {
               // The fragment itself, not its view lifecycle owner, is used as the owner for the
               // layout's LiveData bindings.
               binding.setLifecycleOwner(this);
               FragmentCalibrationSuccessBinding binding_ = this.binding;
               if (binding_ != null)
               {
                  CalibrationSuccessViewModel viewModel_ = this.viewModel;
                  if (viewModel_ != null)
                  {
                     // After this, layout expressions can read latestSensor and firstSensor.
                     binding_.setViewModel(viewModel_);
                     FragmentCalibrationSuccessBinding binding__ = this.binding;
                     if (binding__ != null)
                     {
                        ScanViewModel mainViewModel_ = this.mainViewModel;
                        if (mainViewModel_ != null)
                        {
                           FragmentActivity activity = requireActivity();
                           Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                           UtilsKt.setLightStatusBar(activity);
                           binding = this.binding;
                           if (binding == null)
                           {
                              Intrinsics.throwUninitializedProperty("binding");
                              throw null;
                           }
                           View root = binding.getRoot();
                           FragmentActivity requireActivity2 = requireActivity();
                           Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                           int statusBarHeight = UtilsKt.statusBarHeight(requireActivity2);
                           FragmentActivity requireActivity3 = requireActivity();
                           Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                           int navigationBarHeight = UtilsKt.navigationBarHeight(requireActivity3);
                           // Top padding equals the status bar height and bottom padding the
                           // navigation bar height, keeping content between the system bars; left
                           // and right stay 0. Example: heights 63 and 126 give padding (0, 63, 0,
                           // 126).
                           root.setPadding(0, statusBarHeight, 0, navigationBarHeight);
                           FragmentCalibrationSuccessBinding binding___ = this.binding;
                           if (binding___ != null)
                           {
                              View root2 = binding___.getRoot();
                              Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                              // Returns the same root that was padded above, which becomes the
                              // view passed to onViewCreated.
                              return root2;
                           } else
                           {
                              Intrinsics.throwUninitializedProperty("binding");
                              throw null;
                           }
                        } else
                        {
                           Intrinsics.throwUninitializedProperty("mainViewModel");
                           throw null;
                        }
                     } else
                     {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                     }
                  } else
                  {
                     Intrinsics.throwUninitializedProperty("viewModel");
                     throw null;
                  }
               } else
               {
                  Intrinsics.throwUninitializedProperty("binding");
                  throw null;
               }
            } else
            {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }
         } else
         {
            Intrinsics.throwUninitializedProperty("mainViewModel");
            throw null;
         }
      } else
      {
         Intrinsics.throwUninitializedProperty("viewModel");
         throw null;
      }
   }

   /**
    * Runs after onCreateView has returned the root, so the binding and both view models are
    * already set here.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");

      super.onViewCreated(view, savedInstanceState);
      FragmentCalibrationSuccessBinding binding = this.binding;
      if (binding != null)
      {
            // The listener is given this fragment so its click handling can act on the fragment.
            CalibrationClickListener calibrationClickListener = new CalibrationClickListener(this, 4);
            binding.nextButton.setOnClickListener(calibrationClickListener);

            FragmentCalibrationSuccessBinding binding_ = this.binding;
            if (binding_ != null)
            {
               View view_ = binding_.iconSuccess;
               Intrinsics.checkNotNullExpressionValue(view_, "iconSuccess");
               // The success icon starts at 1.5 times its size and shrinks to normal between 500
               // and 1200 ms, overlapping the fadeSlideIn views, which move between 1000 and 1700
               // ms.
               view_.setScaleX(1.5f);
               view_.setScaleY(1.5f);
               ViewPropertyAnimator viewPropertyAnimator = view_.animate();
               viewPropertyAnimator.scaleY(1.0f);
               viewPropertyAnimator.scaleX(1.0f);
               viewPropertyAnimator.setDuration(700L);
               viewPropertyAnimator.setStartDelay(500L);
               viewPropertyAnimator.withEndAction(new DispatchRunnable(this, 5));
               viewPropertyAnimator.start();

               FragmentCalibrationSuccessBinding binding__ = this.binding;
               if (binding__ != null)
               {
                  LinearLayout linearLayout = binding__.nextRote;
                  Intrinsics.checkNotNullExpressionValue(linearLayout, "nextRote");
                  // nextRote and nextButton share the same timing, so they fade and slide in
                  // together.
                  fadeSlideIn(linearLayout);
                  FragmentCalibrationSuccessBinding binding___ = this.binding;
                  if (binding___ != null)
                  {
                     AppCompatButton appCompatButton = binding___.nextButton;
                     Intrinsics.checkNotNullExpressionValue(appCompatButton, "nextButton");
                     fadeSlideIn(appCompatButton);

                     try
                     {
                        // The observer is tied to the view lifecycle owner, so it is removed when
                        // the view is destroyed and not duplicated when the view is recreated. An
                        // exception during registration is printed and swallowed, so the screen
                        // still shows.
                        if (this.getViewLifecycleOwner() != null)
                        {
                           ScanViewModel mainViewModel = this.mainViewModel;
                           if (mainViewModel != null)
                           {
                              mainViewModel.selectedItemId.observe((LifecycleOwner)this.getViewLifecycleOwner(), new LiveDataObserver(0, new c_2(this, 28)));
                           } else
                           {
                              Intrinsics.throwUninitializedProperty("mainViewModel");
                              throw null;
                           }
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     return;
                  } else
                  {
                     Intrinsics.throwUninitializedProperty("binding");
                     throw null;
                  }
               } else
               {
                  Intrinsics.throwUninitializedProperty("binding");
                  throw null;
               }
            } else
            {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }
      } else
      {
         Intrinsics.throwUninitializedProperty("binding");
         throw null;
      }
   }
}
