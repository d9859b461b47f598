/*
 * Lists ScreenType sections in a RecyclerView, with the row layout chosen by the adapter's
 * CategoryType. onCreateViewHolder inflates one of four generated bindings and keeps only its root
 * and title view in a Holder. Binding therefore only sets the title text, from
 * UtilsKt.sectionTitleRes, and the click listener. A tap calls host.dismissSection with the
 * section bound to that row.
 */
package app.recommendation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.CategoryType;
import app.util2.UtilsKt;
import bindings.ItemRecommendationABinding;
import bindings.ItemRecommendationBBinding;
import bindings.ItemRecommendationBaseBinding;
import bindings.ItemRecommendationCBinding;
import model.ScreenType;

/**
 * The recommended sections, one row each in the style of the widget's category. Tapping a row hands
 * its section to the host.
 */
public final class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.Holder> {
    public final CategoryType type;
    /**
     * The caller's list is kept as passed, not copied. Rows are read by position and count, so
     * changes to it must be followed by a notify call on the adapter.
     */
    public final List<ScreenType> sections;
    public final RecommendationHost host;

    public RecommendationAdapter(CategoryType type, List<ScreenType> sections, RecommendationHost host) {
        this.type = type;
        this.sections = sections;
        this.host = host;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // type is fixed for the adapter, so every row uses the same layout and no view types are
        // needed. Each of the four layouts must provide a recommendationTitle view.
        switch (type) {
            case A: {
                ItemRecommendationABinding binding = ItemRecommendationABinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding.recommendationTitle);
            }
            case B: {
                ItemRecommendationBBinding binding = ItemRecommendationBBinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding.recommendationTitle);
            }
            case C: {
                ItemRecommendationCBinding binding = ItemRecommendationCBinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding.recommendationTitle);
            }
            default: {
                ItemRecommendationBaseBinding binding = ItemRecommendationBaseBinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding.recommendationTitle);
            }
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position indexes sections directly and must be below getItemCount.
        ScreenType section = sections.get(position);
        holder.title.setText(UtilsKt.sectionTitleRes(section));
        // The listener is replaced on every bind, so a recycled row reports the section it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(view -> host.dismissSection(section));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        Holder(View root, TextView title) {
            super(root);
            this.title = title;
        }
    }
}
