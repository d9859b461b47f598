/*
 * One listener class serves several buttons: kind picks the branch and decides how first and
 * second are cast, so a kind paired with the wrong objects throws a ClassCastException on click.
 */
package com.google.android.material.snackbar;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.ui.MainActivity;

import app.dashboard.DashboardViewHolder;

import utils.PrefsHelper;

/**
 * The app's click listeners for dialog buttons, by kind: 5 the rate-us button (records ALREADY_RATED,
 * opens the app's store page and closes the dialog), 6 and 9 a policy dialog's close button, 10 a
 * dashboard row (opens the row's section through the row's callback).
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                MainActivity activity = (MainActivity) this.second;
                // The flag is stored before the store opens, so it stays set even when no app can
                // show the page.
                PrefsHelper.putBoolean(activity, "ALREADY_RATED", true);
                try {
                    // This fails when no installed app handles market links; the exception is only
                    // logged, and the dialog still closes.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (activity.policyDialog != null) {
                    activity.policyDialog.dismiss();
                }
                return;
            }
            case 10:
                ((DashboardViewHolder) this.first).callback.openSection((AppSectionModel) this.second);
                return;
            // Every kind except 5 and 10 ends here, 6 and 9 included, and second must then be a
            // Dialog.
            default:
                ((Dialog) this.second).dismiss();
        }
    }
}
