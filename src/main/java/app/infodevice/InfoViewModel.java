/*
 * ViewModel that holds the given ReportHelper, so it outlives configuration changes along with
 * this model.
 */
package app.infodevice;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

public final class InfoViewModel extends ViewModel {

   public final ReportHelper repository;


   public InfoViewModel(ReportHelper repository, Context context) {
      super();
      this.repository = repository;
   }
}
