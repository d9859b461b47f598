/*
 * Filters the licence list as the user types in a SearchView. Each text change rebuilds the
 * adapter's items from the fragment's full licenses list and redraws all rows. A null or blank
 * query restores the full list; otherwise only entries whose library name contains the query are
 * kept.
 */
package about;

import androidx.appcompat.widget.SearchView;

import app.network.ThirdPartyLicense;

import com.utils.antivirustoolkit.ui.about.LicenseSdkFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSearchListener implements SearchView.OnQueryTextListener {
    public final LicenseSdkFragment fragment;

    public LinkSearchListener(LicenseSdkFragment licenseSdkFragment) {
        this.fragment = licenseSdkFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        Collection collection;
        String query = str;
        boolean isBlankQuery = true;
        // For example, "  " is blank, so every licence shows again.
        if (query != null && !StringsKt.isBlank(query)) {
            isBlankQuery = false;
        }
        LicenseSdkFragment licenseSdkFragment = this.fragment;
        if (isBlankQuery) {
            collection = licenseSdkFragment.licenses;
        } else {
            Iterable licenses = (Iterable) licenseSdkFragment.licenses;
            Collection matches = new ArrayList<>();
            for (Object element : licenses) {
                ThirdPartyLicense license = (ThirdPartyLicense) element;
                // Any part of the name matches, ignoring case.
                if (StringsKt.contains(license.libraryName, str, true)) {
                    matches.add(element);
                }
            }
            collection = matches;
        }
        LinkAdapter linkAdapter = licenseSdkFragment.adapter;
        // The adapter must be set before the first text change, or this throws.
        if (linkAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(collection, "newItems");
        List items = linkAdapter.items;
        items.clear();
        items.addAll(collection);
        linkAdapter.notifyDataSetChanged();
        // Returning true marks the change as handled.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happened while typing.
        return false;
    }
}
