/*
 * Wraps an ItemAppAdsBinding as a RecyclerView row. The constructor passes the binding's root to
 * the ViewHolder and takes context from it; currentAd stays null until it is set.
 */
package adholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;

import bindings.ItemAppAdsBinding;

/**
 * A list row holding a small native ad (item_app_ads); currentAd is the ad it shows, destroyed when
 * a new one replaces it.
 */
public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemAppAdsBinding binding;
    public MaxAd currentAd;

    public NativeAdHolder(ItemAppAdsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }
}
