/*
 * Hilt injection base for the device-info fragment. On attach it wraps the host context in a
 * component-aware wrapper, builds the fragment component lazily and runs the injection step once.
 * getContext, the layout inflater and the default ViewModel factory all go through that same
 * wrapper or component, so the views and ViewModels the fragment creates can reach its bindings.
 */
package app.infodevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
public abstract class BaseInfoFragment extends Fragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   /**
    * Holds the get-context-fix flag read beside the wrapper; when it is true, getContext skips its
    * null-before-attach return.
    */
   public boolean injected;
   /**
    * Lock for the double-checked creation in generatedComponent; it is set in the constructor, so
    * it exists before any caller can race.
    */
   public final Object componentLock;
   /**
    * Set on the first attach so that later attaches of the same instance do not inject again.
    */
   public boolean injectionDone = false;

   public BaseInfoFragment() {
      this.componentLock = new Object();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         GeneratedInjector injector = (GeneratedInjector)this.generatedComponent();
         InfoDeviceFragment fragment = (InfoDeviceFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper currentContext = this.componentManager;
      // The wrapper outlives detach, so a re-attach must come from the same activity; otherwise
      // checkState throws the retained-fragment message.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         GeneratedInjector injector = (GeneratedInjector)this.generatedComponent();
         InfoDeviceFragment fragment = (InfoDeviceFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      // The volatile read skips the lock once the manager exists, and the second check inside the
      // lock stops two threads from each building one.
      if (this.generatedComponentManager == null) {
         synchronized(this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   public final void initializeComponent() {
      if (this.componentManager == null) {
         // Runs only while the wrapper is null, so every later attach keeps the first wrapper and
         // flag value.
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // An unattached fragment has no base context, and null is returned then instead of a wrapper
      // around nothing.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initializeComponent();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so ViewModels requested here can be built from the component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a wrapped context lets the inflated views reach the fragment
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
