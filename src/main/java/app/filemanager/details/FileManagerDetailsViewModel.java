package app.filemanager.details;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.util.ArrayList;
import java.util.HashMap;

import app.filebrowser.ListItem;
import kotlin.collections.CollectionsKt;

/**
 * The list holders start as empty ArrayLists, so observers never receive null lists. filterOptions
 * and query start unset.
 */
public final class FileManagerDetailsViewModel extends ViewModel {
    
    public final MutableLiveData<ArrayList<ListItem>> items = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData visibleItems = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData<ArrayList<ListItem>> selectedItems = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData searchResults = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData filterOptions = new MutableLiveData<>();
    
    public final MutableLiveData loading;
    
    public final MutableLiveData searchActive;
    
    public final MutableLiveData filters;
    
    public final MutableLiveData query;
    
    public final MutableLiveData sortType;

    /** The section's files grouped by the name of the folder that holds them; the filter dialog offers the keys. */
    public final MutableLiveData<HashMap<String, ArrayList<ListItem>>> groups = new MutableLiveData<>();

    /** The files whose name matches the search query. */
    public final MutableLiveData<ArrayList<ListItem>> history = new MutableLiveData<>(new ArrayList<>());

    /** The selected files, which a confirmed delete hands to the activity. */
    public final MutableLiveData<ArrayList<ListItem>> favorites = new MutableLiveData<>(new ArrayList<>());
    
    public FileManagerDetailsViewModel(Context context) {
        // loading and searchActive start false.
        this.loading = new MutableLiveData<>(false);
        this.searchActive = new MutableLiveData<>(false);
        // A null sortType means no sort has been chosen.
        this.sortType = new MutableLiveData<>(null);
        this.filters = new MutableLiveData<>(CollectionsKt.emptyList());
        this.query = new MutableLiveData<>();
    }
}
