/*
 * Feeds a RecyclerView with one dashboard tile per entry of a section list. onCreateViewHolder
 * inflates an item binding and wraps it in a DashboardViewHolder, together with the parent's
 * context and the callback given at construction. onBindViewHolder then pushes the section and its
 * ScreenType into that binding and attaches a click listener that carries the holder and the
 * section. The list is stored as passed, so the item count follows whatever the list holds when
 * RecyclerView asks.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import model.ScreenType;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import bindings.ItemDashboardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied; getItemCount and onBindViewHolder both read it, so edits
     * made to the list elsewhere change what the adapter reports.
     */
    public final List sections;
    public final DashboardContract callback;

    public DashboardAdapter(final ArrayList sections, final DashboardFragment callback) {
        this.sections = sections;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return sections.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // The cast holds because onCreateViewHolder only ever creates DashboardViewHolder
        // instances.
        final DashboardViewHolder holder = (DashboardViewHolder)viewHolder;
        final AppSectionModel section = (AppSectionModel)this.sections.get(i);
        Intrinsics.checkNotNullParameter(section, "section");
        // valueOf throws when section.section is null or is not the exact name of a ScreenType
        // constant, so every section string in the list must match one.
        final ScreenType sectionType = ScreenType.valueOf(section.section);
        final ItemDashboardBinding binding = holder.binding;
        binding.setScreenType(sectionType);
        binding.setSection(section);
        // A new listener is set on each bind so the click refers to the section now at this
        // position, because RecyclerView reuses holders for other positions.
        binding.getRoot().setOnClickListener((new com.google.android.material.snackbar.a_2(10, holder, section)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The callback comes from the constructor, so a null one fails here, when the first item
        // is created.
        Intrinsics.checkNotNullParameter(callback, "callback");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemDashboardBinding binding = ItemDashboardBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        final Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        return new DashboardViewHolder(context, binding, callback);
    }
}
