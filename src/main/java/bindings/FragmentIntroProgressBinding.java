/*
 * Gives typed access to the intro progress layout: a shield image, a circular progress bar with
 * its percentage text, a list of progress items and a continue button. mapBindings fills 6 slots,
 * the root plus slots 1 to 5 from sViewsWithIds, and the constructor casts each slot into its
 * field. No expression is bound, so the dirty flag only marks whether a pass is pending, and each
 * pass just clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_intro_progress, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_intro_progress_0".
 */
public class FragmentIntroProgressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shield, 1);
        sViewsWithIds.put(R.id.circularProgress, 2);
        sViewsWithIds.put(R.id.percentText, 3);
        sViewsWithIds.put(R.id.progressList, 4);
        // Slot 5 is the highest, which is why the constructor asks mapBindings for 6 entries.
        sViewsWithIds.put(R.id.continueButton, 5);
    }

    @NonNull
    public final ImageView shield;
    @NonNull
    public final CircularProgressBar circularProgress;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final RecyclerView progressList;
    /** The same view as progressList, under the name some callers use. */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton continueButton;

    private long mDirtyFlags = -1L;

    public FragmentIntroProgressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentIntroProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shield = (ImageView) bindings[1];
        this.circularProgress = (CircularProgressBar) bindings[2];
        this.percentText = (TextView) bindings[3];
        this.progressList = (RecyclerView) bindings[4];
        // Copies the reference instead of doing a second lookup, so recyclerView and progressList
        // always hold the same RecyclerView from slot 4. An adapter set through either name is
        // seen through both.
        this.recyclerView = this.progressList;
        this.continueButton = (AppCompatButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id returns false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view here has a bound expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
