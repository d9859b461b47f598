/*
 * Runs MediaStore scans over the external files table and then hands the results to the UI thread.
 * Kind 0 walks five media category names. Any other kind walks four junk categories and then lists
 * the home folder under EMPTY_FOLDERS in the activity's junkResults. Each category gets its own
 * query into a fresh list, which is then passed to an ActionCallback. A UiUpdateTask of the
 * matching kind is posted only after every category has been handled.
 */
package app.fileops;

import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.utils.antivirustoolkit.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import app.helpers.Config;
import scanning.FileCategory;
import scanning.MediaQueryCallback;
import kotlin.Unit;
import app.utils.FileStorageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Background task that queries the MediaStore: kind 0 collects the media categories, any other
 * kind the junk categories and the empty folders of the home folder.
 * Implements {@link Action}; the results are posted to the UI thread through {@link UiUpdateTask}.
 */
public final class JunkScanTask implements Function0 {
    public final BaseActivity activity;

    public final int kind;


    /**
     * Takes a MainActivity but stores it as a BaseActivity; the kind chooses which scan invoke
     * runs.
     */
    public JunkScanTask(MainActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }


    @Override
    public Object invoke() {
        BaseActivity activity=this.activity;

        switch(kind){
            case 0: {
                for(Object obj:ArraysKt.asList(new String[]{"downloads","images","videos","audio","documents"})){
                    ActionCallback callback=new ActionCallback(1,activity,(String) obj);
                    Intrinsics.checkNotNullParameter(activity,"<this>");
                    Intrinsics.checkNotNullParameter(obj,"currentMimeType");
                    ArrayList filesFound=new ArrayList();
                    // The scopedStorage flag is read once per category and passed to
                    // MediaQueryCallback together with the category name.
                    boolean scopedStorage=f_2.h(activity).scopedStorage;
                    Uri uri = MediaStore.Files.getContentUri("external");
                    String[] projection = new String[]{"mime_type", "_data", "_display_name", "_size", "date_modified"};
                    try{
                        Intrinsics.checkNotNull(uri);
                        // The catch covers only this category's query, so a failure never stops
                        // the loop over the remaining categories.
                        e_2.G(activity,uri,projection,new MediaQueryCallback((String) obj,filesFound,scopedStorage));
                    }catch(Exception ignored){
                        // a failed query leaves the list empty
                    }
                        // Called even after a failed query, so every category reports a list,
                        // possibly empty.
                        callback.invoke(filesFound);
                }
                // Posted once, after all five categories, so the UI receives a single update per
                // scan.
                activity.runOnUiThread(new UiUpdateTask(activity,0));
                    return Unit.INSTANCE;
            }


default: {
    // EMPTY_FOLDERS is left out of this loop because it comes from listing the home folder, not
    // from a MediaStore query.
    for(Object obj:ArraysKt.asList(new FileCategory[]{FileCategory.APK,FileCategory.LOG,FileCategory.TEMP,FileCategory.USAGE})){
        ActionCallback callback=new ActionCallback(2,activity,(FileCategory) obj);
        Intrinsics.checkNotNullParameter(activity,"<this>");
        Intrinsics.checkNotNullParameter(obj,"junkType");

            ArrayList junkFound=new ArrayList();
        f_2.h(activity);

        Uri contentUri = android.provider.MediaStore.Files.getContentUri("external");
        String[] projection=new String[]{"mime_type", "_data", "_display_name", "_size", "date_modified"};
try{
    Intrinsics.checkNotNull(contentUri);
    // This ActionCallback of kind 5 receives the category and the list, and fills the list that
    // the kind-2 callback receives.
    e_2.G(activity,contentUri,projection,new ActionCallback(5,((FileCategory) obj),junkFound));
}catch(Exception ignored){
    // a failed query leaves the list empty
}
           callback.invoke(junkFound);
    }
    HashMap junkResults=activity.junkResults;
    FileCategory category = FileCategory.EMPTY_FOLDERS;
    Config config=f_2.h(activity);
    SharedPreferences prefs=config.prefs;
    String homeFolder=prefs.getString("home_folder", "");
    Intrinsics.checkNotNull(homeFolder);
    // A stored path is kept only if it is non-empty and an existing directory; a saved folder that
    // was since deleted is replaced by the default.
    if(!(!(homeFolder.length() == 0) && new File(homeFolder).isDirectory())){
        homeFolder=FileStorageUtils.defaultHomeFolder(config.context);
        Intrinsics.checkNotNullParameter(homeFolder,"homeFolder");
        SharedPreferences.Editor edit=prefs.edit();
       // The fallback is saved with apply, so later scans read it instead of computing it again.
       edit.putString("home_folder", homeFolder).apply();
    }
    // Written into the same junkResults map that UiUpdateTask kind 1 publishes.
    junkResults.put(category, activity.listFolder(homeFolder));
    activity.runOnUiThread(new UiUpdateTask(activity,1));
                return Unit.INSTANCE;
}

        }
    }

}
