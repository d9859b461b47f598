/*
 * A bottom-sheet dialog whose content is the dialog_notification_type_a layout. createContentView
 * inflates that layout and keeps the binding. onViewCreated then starts a horizontal slide on
 * blinkView and wires confirmButton and cancelButton to TypeADialogClickListener with types 0 and
 * 1, which report true or false to onConfirm. createContentView must set binding before
 * onViewCreated runs, because each step there throws if binding is null.
 */
package app.notification;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.utils.antivirustoolkit.R;

import app.ads.MainActivityFunction;
import bindings.DialogNotificationTypeABinding;
import kotlin.jvm.functions.Function1;
import app.util2.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypeADialog extends BaseBottomSheetDialog {

    /**
     * Receives true from the confirm button and false from the cancel button.
     */
    public final Function1 onConfirm;
    public DialogNotificationTypeABinding binding;

    public TypeADialog(MainActivityFunction onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToParent is false, so the root returned below is not yet attached to group.
        this.binding = (DialogNotificationTypeABinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notification_type_a, group, false, DataBindingUtil.getDefaultComponent());

        DialogNotificationTypeABinding current = this.binding;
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
        // This uses the system display metrics, not this dialog's context. Example: density 2.75
        // gives startX -550.0 and endX 1375, and density 1.5 gives -300.0 and 750. The int casts
        // drop fractions before startX is negated.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float startX = -(float)((int)(density * (float)200));
        int endX = (int)(density * (float)500);
        DialogNotificationTypeABinding current = this.binding;
        if (current != null) {
            View blinkView = current.blinkView;
            Intrinsics.checkNotNullExpressionValue(blinkView, "blinkView");
            UtilsKt.animateTranslationX(startX, endX, 2000L, 3000L, blinkView);
            current = this.binding;
            if (current != null) {
                View.OnClickListener confirmListener = (View.OnClickListener)(new TypeADialogClickListener(this, 0));
                current.confirmButton.setOnClickListener(confirmListener);
                current = this.binding;
                if (current != null) {
                    TypeADialogClickListener cancelListener = new TypeADialogClickListener(this, 1);
                    current.cancelButton.setOnClickListener((View.OnClickListener)cancelListener);
                    return;
                }
            }
        }

        // Reached only if binding is null at one of the checks above; it throws instead of leaving
        // the buttons without listeners.
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }
}
