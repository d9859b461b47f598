/*
 * Shows ThirdPartyLicense entries in a RecyclerView, one item_link row per entry with a fixed
 * icon, the library name and either the licence link or a short placeholder. Each row's click is
 * wrapped in a LinkClickListener that hands the entry and its link flag to the shared click
 * handler. The items list is filled and refreshed from outside, as LinkSearchListener does by
 * clearing and refilling it.
 */
package about;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ThirdPartyLicense;

import com.utils.antivirustoolkit.R;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import bindings.ItemLinkBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so changes made to it show only after a notify call.
     */
    public final List items;
    public final Function2 clickHandler;

    public LinkAdapter(List arrayList, LinkDialogAction linkDialogAction) {
        this.items = arrayList;
        this.clickHandler = linkDialogAction;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LinkViewHolder holder = (LinkViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ThirdPartyLicense item = (ThirdPartyLicense) this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        Function2 onClick = this.clickHandler;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ItemLinkBinding itemLinkBinding = holder.binding;
        itemLinkBinding.icon.setImageResource(R.drawable.ic_about_dev);
        itemLinkBinding.title.setText(item.libraryName);
        String str = item.licenseContent;
        boolean isExternal = StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false);
        // Long inline license texts are shown in a dialog instead of the row
        if (!isExternal && str.length() > 50) {
            // For example, a 600-character licence body is shown as "View license", while a
            // 40-character text or any URL is shown unchanged.
            str = "View license";
        }
        itemLinkBinding.url.setText(str);
        itemLinkBinding.getRoot().setOnClickListener(new LinkClickListener(onClick, item, isExternal));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemLinkBinding inflate = (ItemLinkBinding) DataBindingUtil.inflate(from, R.layout.item_link, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LinkViewHolder(inflate);
    }
}
