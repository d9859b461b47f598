/*
 * Binds a container that pairs a media3 PlayerView with a circular progress bar, exposing both as
 * final fields found by id. The layout declares no variables, so setVariable refuses every id and
 * executeBindings has nothing to set. The dirty flag still follows the usual cycle: invalidateAll
 * sets it and executeBindings clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout view_animation_container, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/view_animation_container_0".
 */
public class ViewAnimationContainerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the indexes the constructor casts. A slot holding a view of a
        // different type fails that cast.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    @NonNull
    public final PlayerView playerView;
    /** The same view as playerView, under the name some callers use. */
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final CircularProgressBar progressBar;

    private long mDirtyFlags = -1L;

    public ViewAnimationContainerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots are needed because the highest mapped slot is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewAnimationContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.playerView = (PlayerView) bindings[1];
        // Assigned from the field rather than the array, so the two final fields always hold the
        // same instance.
        this.videoPlayer = this.playerView;
        this.progressBar = (CircularProgressBar) bindings[2];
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
        // This layout has no variables, so every id reports false to the caller.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
