package app.ads;

import android.view.View;

import app.binding.ViewHolderAdapter;

/**
 * Holds one View so it can be passed where a ViewHolderAdapter is expected.
 */
public final class ViewWrapper implements ViewHolderAdapter {

    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
