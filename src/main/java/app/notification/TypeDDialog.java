/*
 * A bottom-sheet dialog built from the dialog_notification_type_d layout. createContentView
 * inflates that layout and stores the binding. onViewCreated later uses the binding to slide the
 * ImageView blinkView horizontally and to connect confirmButton and cancelButton to
 * TypeDDialogClickListener types 0 and 1, which send true or false to onConfirm. Because each step
 * of onViewCreated throws when binding is null, createContentView has to run first.
 */
package app.notification;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.utils.antivirustoolkit.R;

import app.ads.MainActivityFunction;
import bindings.DialogNotificationTypeDBinding;
import kotlin.jvm.functions.Function1;
import app.util2.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypeDDialog extends BaseBottomSheetDialog {

    /**
     * Called with true on confirm and with false on cancel, through TypeDDialogClickListener.
     */
    public final Function1 onConfirm;
    public DialogNotificationTypeDBinding binding;

    public TypeDDialog(MainActivityFunction onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without attaching to group, so the root returned below is still detached.
        this.binding = (DialogNotificationTypeDBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notification_type_d, group, false, DataBindingUtil.getDefaultComponent());

        DialogNotificationTypeDBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            View root = current.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    @Override
    public final void onContentViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Offsets come from the system display density. Example: density 3 gives startX -600.0 and
        // endX 1500, and density 2.625 gives 525 then -525.0, and 1312 because 1312.5 is
        // truncated.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float startX = -(float)((int)(density * (float)200));
        int endX = (int)(density * (float)500);
        DialogNotificationTypeDBinding current = this.binding;
        if (current != null) {
            ImageView blinkView = current.blinkView;
            Intrinsics.checkNotNullExpressionValue(blinkView, "blinkView");
            UtilsKt.animateTranslationX(startX, endX, 2000L, 3000L, blinkView);
            current = this.binding;
            if (current != null) {
                View.OnClickListener confirmListener = (View.OnClickListener)(new TypeDDialogClickListener(this, 0));
                current.confirmButton.setOnClickListener(confirmListener);
                current = this.binding;
                if (current != null) {
                    TypeDDialogClickListener cancelListener = new TypeDDialogClickListener(this, 1);
                    current.cancelButton.setOnClickListener((View.OnClickListener)cancelListener);
                    return;
                }
            }
        }

        // Only reached when binding is null at one of the checks, and it throws rather than
        // finishing setup.
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }
}
