/*
 * The list of step titles and selectedPosition are both public and held by reference. Alpha is
 * computed only when a row binds, so after the owner changes selectedPosition or the list it must
 * notify the adapter, or rows already on screen keep their old dimming. Each holder keeps its data
 * binding, so binding a row reaches the title without findViewById.
 */
package intro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;

import java.util.List;

import bindings.ItemIntroProgressBinding;

/**
 * The intro's list of check steps. Steps up to selectedPosition are shown as reached, the later
 * ones dimmed.
 */
public final class IntroProgressAdapter extends RecyclerView.Adapter<IntroProgressAdapter.StepHolder> {
    public final List<String> steps;
    /**
     * Any int works: -1 dims every row, and a value at or beyond the last index shows every row as
     * reached.
     */
    public int selectedPosition;

    public IntroProgressAdapter(List<String> steps, int selectedPosition) {
        this.steps = steps;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public StepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new StepHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_intro_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(StepHolder holder, int position) {
        holder.binding.title.setText(steps.get(position));
        // For example, selectedPosition 2 shows rows 0 to 2 at full opacity and rows 3 onward at
        // 0.4.
        holder.binding.getRoot().setAlpha(position <= selectedPosition ? 1.0f : 0.4f);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public static final class StepHolder extends RecyclerView.ViewHolder {
        public final ItemIntroProgressBinding binding;

        StepHolder(ItemIntroProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
