/*
 * Hilt base for the junk success fragment. It lazily builds a fragment component manager, wraps
 * the host context so views and layout inflation see Hilt's context, and routes default ViewModel
 * creation through Hilt's factory. Both onAttach overloads create the context wrapper before the
 * one-time injection step. That step fetches the component and casts it to the injector type and
 * this fragment to JunkSuccessFragment. getContext returns the wrapper instead of the raw host
 * context.
 */
package app.ui.junk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.junk.success.JunkSuccessFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager {
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public boolean injected;
   public ViewComponentManager.FragmentContextWrapper componentManager;
   /**
    * When true, getContext returns the wrapper even while the host context is null.
    */
   public boolean fallbackContext;

   public HiltInjectedFragment() {
      this.injected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      // The flag makes the injection step run once per instance, though onAttach may be called
      // again.
      if (!this.injected) {
         this.injected = true;
         JunkSuccessFragmentInjector injector = (JunkSuccessFragmentInjector) this.generatedComponent();
         // Throws ClassCastException if the concrete subclass is not JunkSuccessFragment.
         JunkSuccessFragment fragment = (JunkSuccessFragment) this;
         // The component has nothing to inject; only its presence is checked.
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      // Re-attaching to a different activity throws IllegalStateException, because the wrapper
      // stays bound to the first context.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         JunkSuccessFragmentInjector injector = (JunkSuccessFragmentInjector) this.generatedComponent();
         JunkSuccessFragment fragment = (JunkSuccessFragment) this;
         // The component has nothing to inject; only its presence is checked.
         injector.getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field plus the lock let only one manager be created
      // even if threads race.
      if (this.generatedComponent == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponent.generatedComponent();
   }

   public final void initComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         // Built once and reused on later attaches, not rebuilt.
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.fallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before attach, or after detach with the flag off, this returns null like a plain fragment.
      if (super.getContext() == null && !this.fallbackContext) {
         return null;
      }
      this.initComponentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so views inflated for this fragment get a Hilt context wrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
