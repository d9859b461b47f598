/*
 * Kotlin one-argument function bound to a JunkSuccessFragment, with id choosing the behaviour.
 * Mode 0 receives the list of cleaned files, shows them in the result list, writes a total-size
 * label and resets the view model's scanStarted list. With an empty list, mode 0 only updates the
 * label from elapsedMillis. Any other id receives a native ad pair, places it in the ad view if
 * none is shown yet, and posts a reward event. Each binding or view-model read repeats Kotlin's
 * uninitialized-property check and throws if the fragment has not set the value.
 */
package app.ui.junk;

import adapters.CleanedFilesAdapter;

import app.ads.ScanViewModel;
import app.filebrowser.ListItem;
import app.network.OnceSupplier;


import com.utils.antivirustoolkit.ui.junk.success.JunkSuccessFragment;

import kotlin.Pair;
import kotlin.Unit;

import bindings.FragmentJunkSuccessBinding2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class JunkSuccessCallback implements Function1 {
   /**
    * 0 handles the cleaned-file list; any other value handles the ad.
    */
   public final int id;
   public final JunkSuccessFragment fragment;

   public JunkSuccessCallback(JunkSuccessFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int mode = this.id;
      JunkSuccessFragment owner = this.fragment;
      switch (mode) {
         case 0: {
            ArrayList list = (ArrayList) value;
            // A null list throws here rather than being treated as empty.
            Intrinsics.checkNotNull(list);
            boolean hasItems = !list.isEmpty();
            long total = 0L;
            if (hasItems) {
               // Stored on the fragment so that the summing loop below reads this same adapter's
               // items.
               CleanedFilesAdapter adapter = owner.adapterResult = new CleanedFilesAdapter(list);
               FragmentJunkSuccessBinding2 binding = owner.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.resultList.setAdapter(adapter);
               ScanViewModel viewModel = owner.mainViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                  throw null;
               }
               // When enabled, the label is fixed text and no sizes are summed.
               if (viewModel.isEnabled()) {
                  FragmentJunkSuccessBinding2 currentBinding = owner.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  currentBinding.totalSize.setText("123 Mb");
               } else {
                  FragmentJunkSuccessBinding2 currentBinding = owner.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ScanViewModel currentViewModel = owner.mainViewModel;
                  if (currentViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                     throw null;
                  }
                  Long stored = (Long) currentViewModel.elapsedMillis.getValue();
                  // A missing elapsedMillis counts as 0.
                  long baseSize = stored != null ? stored.longValue() : 0L;
                  CleanedFilesAdapter resultAdapter = owner.adapterResult;
                  if (resultAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapterResult");
                     throw null;
                  }
                  Iterator iterator = resultAdapter.items.iterator();
                  // Sums each item's size; for example, items of 1,000 and 2,500 with a stored
                  // value of 500 give formatSize(4,000).
                  while (iterator.hasNext()) {
                     total += ((ListItem) iterator.next()).size;
                  }
                  String text = utils.SizeFormatter.formatSize(baseSize + total);
                  currentBinding.totalSize.setText(text);
               }
               ScanViewModel resetViewModel = owner.mainViewModel;
               if (resetViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                  throw null;
               }
               // Runs after either label branch, only when the list had items.
               resetViewModel.scanStarted.setValue(new ArrayList<>());
            } else {
               ScanViewModel viewModel = owner.mainViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                  throw null;
               }
               Long stored = (Long) viewModel.elapsedMillis.getValue();
               // With no items, the label is rewritten only when elapsedMillis is null or
               // non-zero; a stored 0 leaves the previous text.
               if (stored == null || stored.longValue() != 0L) {
                  FragmentJunkSuccessBinding2 binding = owner.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ScanViewModel currentViewModel = owner.mainViewModel;
                  if (currentViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                     throw null;
                  }
                  Long current = (Long) currentViewModel.elapsedMillis.getValue();
                  // total is still 0 here, so a null value formats as 0.
                  String text = utils.SizeFormatter.formatSize(current != null ? current.longValue() : total);
                  binding.totalSize.setText(text);
               }
            }
            return unit;
         }
         default: {
            Pair ad = (Pair) value;
            FragmentJunkSuccessBinding2 binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // An ad already shown is never replaced; this whole block, including the reward event,
            // is skipped.
            if (!binding.nativeAdView.hasNativeAd()) {
               FragmentJunkSuccessBinding2 checkBinding = owner.binding;
               if (checkBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // A null pair falls to the else branch, which hides the empty slot.
               if (!checkBinding.nativeAdView.hasNativeAd() && ad != null) {
                  FragmentJunkSuccessBinding2 containerBinding = owner.binding;
                  if (containerBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // 0 is View.VISIBLE; the container is shown before the ad is bound.
                  containerBinding.nativeAdContainer.setVisibility(0);
                  FragmentJunkSuccessBinding2 adBinding = owner.binding;
                  if (adBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  adBinding.nativeAdView.setNativeAd(ad);
                  ScanViewModel viewModel = owner.mainViewModel;
                  if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                     throw null;
                  }
                  // The native ad value is cleared once the ad has been placed.
                  viewModel.selectedItemId.setValue(null);
               } else {
                  FragmentJunkSuccessBinding2 stateBinding = owner.binding;
                  if (stateBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  if (!stateBinding.nativeAdView.hasNativeAd()) {
                     FragmentJunkSuccessBinding2 containerBinding = owner.binding;
                     if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     // 8 is View.GONE.
                     containerBinding.nativeAdContainer.setVisibility(8);
                  }
               }

               ScanViewModel viewModel = owner.mainViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                  throw null;
               }
               // Posted both when the ad was placed and when the container was hidden.
               viewModel.rewardEvent.setValue(new OnceSupplier(Boolean.TRUE));
            }

            return unit;
         }
      }
   }
}
