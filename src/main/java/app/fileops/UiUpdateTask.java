/*
 * Publishes scan results from the activity to MainActivity's view model state on the UI thread.
 * Kind 0 turns the string-keyed scanResults into a map keyed by FileSection and sets
 * sectionsState. Any other kind sets junkState to junkResults. Nothing is published when the
 * matching listener reference on the activity is null.
 */
package app.fileops;

import com.utils.antivirustoolkit.ui.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.filemanager.model.FileSection;
import fileops.ActivityListener;
import fileops.StorageListener;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Runnable posted to the UI thread that publishes scan results to the main activity's view
 *  model: kind 0 the media sections, any other kind the junk results.
 */
public final class UiUpdateTask implements Runnable {

    public final int kind;
    public final BaseActivity activity;

    public UiUpdateTask(BaseActivity activity,int kind) {
        this.kind=kind;

        this.activity = activity;
    }

    @Override
    public void run() {
        BaseActivity host = this.activity;

        switch (kind) {
            case 0: {

                ActivityListener activityRef = host.activityRef;
                // A null listener means results from this run are dropped, not queued.
                if (activityRef != null) {
                    HashMap scanResults = host.scanResults;
                  // The listener is cast to MainActivity, so a listener of any other type makes
                  // the cast fail.
                  MainActivity  mainActivity=(MainActivity) activityRef;

                    Intrinsics.checkNotNullParameter(scanResults, "map");

                        // A new map is built on each run, and keys other than the five category
                        // names are discarded; for example, {"images": A, "misc": B} becomes
                        // {IMAGES: A}.
                        HashMap sections = new HashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) scanResults.entrySet()) {
                            String key = (String) entry.getKey();
                            switch (key) {
                                case "images":
                                    sections.put(FileSection.IMAGES, entry.getValue());
                                    break;
                                case "videos":
                                    sections.put(FileSection.VIDEOS, entry.getValue());
                                    break;
                                case "audio":
                                    sections.put(FileSection.AUDIOS, entry.getValue());
                                    break;
                                case "documents":
                                    sections.put(FileSection.DOCUMENTS, entry.getValue());
                                    break;
                                case "downloads":
                                    sections.put(FileSection.DOWNLOADS, entry.getValue());
                                    break;
                                default:
                                    // Do nothing for other keys
                                    break;
                            }
                        }
                        // The whole section map is replaced on every run rather than merged with
                        // the previous one.
                        mainActivity.getViewModelState().sectionsState.setValue(sections);


                    }
                return;
            }

            default: {
                StorageListener junkActivityRef = host.junkActivityRef;
                if (junkActivityRef != null) {
                    HashMap junkResults = host.junkResults;
                    MainActivity  mainActivity = (MainActivity) junkActivityRef;

                    Intrinsics.checkNotNullParameter(junkResults, "junkMap");

                      // The activity's own map is handed over, not a copy, so the state and
                      // junkResults are the same object.
                      mainActivity.getViewModelState().junkState.setValue(junkResults);

                    }
                return;
            }
        }



    }
}
