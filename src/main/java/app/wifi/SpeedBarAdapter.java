/*
 * RecyclerView adapter that draws one bar for each Pair of label and amount in GB. Each bind shows
 * the label and the amount to one decimal place, then sizes the value view's width against the
 * largest amount in the list, so all bars share one scale.
 */
package app.wifi;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import com.utils.antivirustoolkit.R;

import bindings.ItemBarBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedBarAdapter extends RecyclerView.Adapter {
    public final List<Pair> items;

    public SpeedBarAdapter(ArrayList<Pair> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        BarViewHolder barViewHolder = (BarViewHolder) viewHolder;
        List<Pair> list = this.items;
        Intrinsics.checkNotNullParameter(list, "dataSet");
        Pair item = list.get(position);
        float value = ((Number) item.getSecond()).floatValue();
        // The maximum is found by scanning the whole list on each bind instead of being stored, so
        // changes to items show up at the next bind; for any valid position the list is non-empty,
        // so the throw below is not reached.
        Iterator<Pair> it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxValue = ((Number) it.next().getSecond()).floatValue();
        while (it.hasNext()) {
            maxValue = Math.max(maxValue, ((Number) it.next().getSecond()).floatValue());
        }
        ItemBarBinding binding = barViewHolder.binding;
        binding.labelText.setText((CharSequence) item.getFirst());
        // The #.# pattern keeps at most one decimal, so 2.46 shows as 2.5 and 3.0 as 3.
        binding.valueText.setText(new DecimalFormat("#.#").format(item.getSecond()) + " GB");
        ViewGroup.LayoutParams layoutParams = binding.valueText.getLayoutParams();
        // Bar width: 40dp base plus up to 60dp scaled by the share of the largest value
        float minWidth = (float) ((int) (Resources.getSystem().getDisplayMetrics().density * 40));
        float extraWidth = (float) ((int) (Resources.getSystem().getDisplayMetrics().density * 60));
        // At density 2 the base is 80 px and the extra is 120 px, so an item at half the maximum
        // gets 120 × 0.5 + 80 = 140 px, and the largest item gets 200 px.
        layoutParams.width = (int)( (extraWidth * (value / maxValue)) + minWidth);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemBarBinding binding = (ItemBarBinding) DataBindingUtil.inflate(inflater, R.layout.item_bar, viewGroup, false,
            DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BarViewHolder(binding);
    }
}
