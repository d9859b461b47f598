package app.filemanager.details;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * The list holders start as empty ArrayLists, so observers never receive null lists. filterOptions
 * and query start unset.
 */
public final class FileManagerDetailsViewModel extends ViewModel {
    
    public final MutableLiveData items = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData visibleItems = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData selectedItems = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData searchResults = new MutableLiveData<>(new ArrayList());
    
    public final MutableLiveData filterOptions = new MutableLiveData<>();
    
    public final MutableLiveData loading;
    
    public final MutableLiveData searchActive;
    
    public final MutableLiveData filters;
    
    public final MutableLiveData query;
    
    public final MutableLiveData sortType;
    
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
