/*
 * A bottom-sheet dialog built from the dialog_notification_type_e layout, with a heavily dimmed
 * backdrop. createContentView inflates the layout and stores the binding. onViewCreated then
 * slides blinkView horizontally, posts a DispatchRunnable of type 2 that paints a gradient on
 * animatedView, and wires confirmButton and cancelButton to TypeEDialogClickListener types 0 and
 * 1, which report true or false to onConfirm. Binding must be set before onViewCreated runs, and
 * again when the posted runnable runs, or those steps throw.
 */
package app.notification;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.utils.antivirustoolkit.R;

import app.ads.MainActivityFunction;
import bindings.DialogNotificationTypeEBinding;
import kotlin.jvm.functions.Function1;
import app.util2.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypeEDialog extends BaseBottomSheetDialog {

    /**
     * Receives true from the confirm button and false from the cancel button.
     */
    public final Function1 onConfirm;
    public DialogNotificationTypeEBinding binding;

    public TypeEDialog(MainActivityFunction onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToParent is false, so the root is returned detached from group.
        this.binding = (DialogNotificationTypeEBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notification_type_e, group, false, DataBindingUtil.getDefaultComponent());

        DialogNotificationTypeEBinding current = this.binding;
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
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // setDimAmount ranges from 0 (no dim) to 1 (fully dark), so 0.95 darkens the content
            // behind almost completely; with no window, the default dim is kept.
            window.setDimAmount(0.95F);
        }

        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Offsets scale with the system density. Example: density 2 gives startX -400.0 and endX
        // 1000.
        float startX = -(float)((int)(density * (float)200));
        int endX = (int)(density * (float)500);
        DialogNotificationTypeEBinding current = this.binding;
        if (current != null) {
            ImageView blinkView = current.blinkView;
            Intrinsics.checkNotNullExpressionValue(blinkView, "blinkView");
            UtilsKt.animateTranslationX(startX, endX, 2000L, 3000L, blinkView);
            current = this.binding;
            if (current != null) {
                // Applies the gradient once the view has been laid out.
                Runnable gradientTask = (Runnable)(new DispatchRunnable(this, 2));
                // The runnable holds this dialog and reads binding only when it runs, so it throws
                // if binding is null at that point.
                current.animatedView.post(gradientTask);
                current = this.binding;
                if (current != null) {
                    TypeEDialogClickListener confirmListener = new TypeEDialogClickListener(this, 0);
                    current.confirmButton.setOnClickListener((View.OnClickListener)confirmListener);
                    current = this.binding;
                    if (current != null) {
                        TypeEDialogClickListener cancelListener = new TypeEDialogClickListener(this, 1);
                        current.cancelButton.setOnClickListener((View.OnClickListener)cancelListener);
                        return;
                    }
                }
            }
        }

        // Reached only when binding is null at one of the checks above; it throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }
}
