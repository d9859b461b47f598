/*
 * Registered on the junk details adapter, it rewrites the action button's label with the formatted
 * total of the selected items.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.ui.junk.details.JunkDetailsFragment;

import utils.SizeFormatter;

/** Keeps the junk details' clean button showing the size of the selected files. */
public final class JunkDataObserver extends RecyclerView.AdapterDataObserver {
    public final JunkDetailsFragment fragment;

    public JunkDataObserver(JunkDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Insertions and removals are not overridden here, so they leave the label unchanged.
     */
    @Override
    public void onChanged() {
        update();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        update();
    }

    private void update() {
        fragment.binding.actionButton.setText(SizeFormatter.formatSize(fragment.adapter.selectedSize()));
    }
}
