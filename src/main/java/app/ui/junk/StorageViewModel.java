/*
 * ViewModel that keeps the ReportHelper it is constructed with as its final repository field.
 */
package app.ui.junk;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

public final class StorageViewModel extends ViewModel {
   public final ReportHelper repository;

   public StorageViewModel(ReportHelper repository, Context context) {
      this.repository = repository;
   }
}
