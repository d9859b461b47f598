/*
 * Runs one of several unrelated jobs chosen by mode: opening the system folder picker, caching
 * file lists on BaseActivity, collecting adapter paths, starting an export, filtering MediaStore
 * cursor rows into a temp-file list, deleting files with shell commands, inserting rows through
 * DAOs, and building the dashboard. The creator fixes mode, arg1 and arg2 at construction. invoke
 * supplies the per-call value, such as a Boolean result, a list, a Cursor row or an
 * SQLiteConnection. Each case casts its captured values to the types it needs, so a mismatched
 * mode and argument pair fails with a ClassCastException. Every case returns Unit.INSTANCE.
 */
package app.fileops;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.filemanager.adapter.FileListAdapter;
import scanning.FileCategory;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import app.dao.AppSectionDao;
import app.dao.SensorDao;
import app.dashboard.DashboardAdapter;
import app.dashboard.DashboardViewModel;
import app.dashboard.LoadSensorsJob;
import app.dashboard.SaveProblemsJob;
import app.dashboard.PublishSectionsContinuation;
import app.export.ExportTask;
import models.FileDirItem;
import kotlin.jvm.functions.Function1;
import app.executor.BackgroundExecutor;
import app.helpers.Config;
import crashlytics.internal.MultiHolder;
import app.predicates.FilterPredicate;
import app.shell.ShellCommand;
import kotlin.text.StringsKt;
import app.utils.FileStorageUtils;
import kotlin.jvm.internal.Intrinsics;
import app.utils.ContentUriUtils;
import app.utils.CursorUtils;
import utils.PrefsHelper;

// One-parameter callback whose work is chosen by mode; arg1 and arg2 are the captured values.

public final class ActionCallback implements Function1 {

    /**
     * Picks the case that invoke runs; it never changes after construction.
     */
    public final int mode;
    /**
     * First captured value. Its type depends on mode, for example the Activity in mode 0, the
     * adapter in mode 3 and a DAO in modes 7 to 10.
     */
    public final Object arg1;
    /**
     * Second captured value, such as the path in modes 0 and 1, the output list in mode 5 or the
     * RecyclerView in mode 11.
     */
    public final Object arg2;

    public ActionCallback(int mode, Object arg1, Object arg2) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Wraps the value in single quotes and turns each inner quote into '\'' (close, escaped quote,
     * reopen), so the shell reads the whole path as one word; for example it's becomes 'it'\''s'.
     */
    private static String quoteForShell(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    @Override
    public Object invoke(Object o) {
        // The argument o is a Boolean result in modes 0 and 4, a list in modes 1, 2, 3, 11 and the
        // default, a Cursor row in mode 5, a String in mode 6 and an SQLiteConnection in modes 7
        // to 10.
        switch (mode) {
            // Mode 0 opens the document-tree picker only when the received flag is true; on false
            // it does nothing.
            case 0: {
                final Activity activity = (Activity) arg1;
                final String path = (String) arg2;
                final boolean success = (Boolean) o;
                if (success) {
                    final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    // The initial URI is built from the captured path, so the picker can open at
                    // that folder.
                    intent.putExtra("android.provider.extra.INITIAL_URI", FileStorageUtils.getInitialUri(activity, path));
                    try {
                        // The result comes back to the activity under request code 1000, which is
                        // how it is matched there.
                        activity.startActivityForResult(intent, 1000);
                    } catch (final Exception e) {
                        intent.setType("*/*");
                        try {
                            activity.startActivityForResult(intent, 1000);
                        } catch (final ActivityNotFoundException f) {
                            com.bumptech.glide.e_2.N(R.string.system_service_disabled, activity, 1);
                        } catch (final Exception f) {
                            com.bumptech.glide.e_2.N(R.string.unknown_error_occurred, activity, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Mode 1 caches the value e_2.l builds from the received items in pathItems, keyed by
            // the captured path. checkNotNullParameter throws if the list is null.
            case 1: {
                final BaseActivity activity = (BaseActivity) arg1;
                final String path = (String) arg2;
                ArrayList items = (ArrayList) o;
                Intrinsics.checkNotNullParameter(items, "items");
                activity.pathItems.put(path, com.bumptech.glide.e_2.l(activity, items));
                return Unit.INSTANCE;
            }

            // Mode 2 sorts the received list, then caches it in categoryItems under the captured
            // category.
            case 2: {
                final BaseActivity activity = (BaseActivity) arg1;
                final FileCategory type = (FileCategory) arg2;
                final ArrayList<FileDirItem> fileList = (ArrayList<FileDirItem>) o;
                Intrinsics.checkNotNullParameter(fileList, "fileDirItems");
                Config appContext = com.bumptech.glide.f_2.h(activity);
                int sortOrder = appContext.context.getResources().getInteger(R.integer.default_sorting);
                // The saved "sort_order" preference, or the default_sorting resource when none is
                // saved, goes into the shared static FileDirItem.sorting before the sort. Every
                // FileDirItem therefore sees the new value.
                FileDirItem.sorting = appContext.prefs.getInt("sort_order", sortOrder);
                CollectionsKt.sort(fileList);
                activity.categoryItems.put(type, com.bumptech.glide.e_2.l(activity, fileList));
                return Unit.INSTANCE;
            }

            // Mode 3 converts each received file's path to its URI string and passes it with the
            // captured list to adapter.addPath, one file at a time in list order.
            case 3: {
                final FileListAdapter adapter = (FileListAdapter) arg1;
                ArrayList<String> invertedSelection = (ArrayList<String>) arg2;
                ArrayList<FileDirItem> filesToRemove = (ArrayList<FileDirItem>) o;
                Intrinsics.checkNotNullParameter(filesToRemove, "files");
                for (FileDirItem file : filesToRemove) {
                    String retVal = FileStorageUtils.getPathUri(adapter.activity, file.path).toString();
                    Intrinsics.checkNotNullExpressionValue(retVal, "toString(...)");
                    adapter.addPath(retVal, invertedSelection);
                }
                return Unit.INSTANCE;
            }

            // Mode 4 stores the captured file's path on the export task only when access was
            // granted. It then runs PermissionGrantedAction on the background executor, so the
            // work happens off the calling thread.
            case 4: {
                final ExportTask task = (ExportTask) arg1;
                final boolean success = (Boolean) o;
                if (success) {
                    final FileDirItem file = (FileDirItem) arg2;
                    task.path = file.path;
                    BackgroundExecutor.execute(new permissions.PermissionGrantedAction(task, 2));
                }
                return Unit.INSTANCE;
            }

            // Mode 5 runs once per cursor row. A row is added to the captured list only when it
            // has a mime type and its path passes the filter for the captured category. Any
            // exception while reading the row is caught, and that row is skipped.
            case 5: {
                final FileCategory media = (FileCategory) arg1;
                final ArrayList<FileDirItem> tempFiles = (ArrayList<FileDirItem>) arg2;
                Cursor cursor = (Cursor) o;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                try {
                    String mimeType = CursorUtils.getStringOrNull(cursor, "mime_type");
                    if (mimeType != null) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String mimeTypeLowerCased = mimeType.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(mimeTypeLowerCased, "toLowerCase(...)");
                        String name = CursorUtils.getStringOrNull(cursor, "_display_name");
                        long fileSize = CursorUtils.getLongValue(cursor, "_size");
                        String filePath = CursorUtils.getStringOrNull(cursor, "_data");
                        // MediaStore stores date_modified in seconds, so it is scaled to
                        // milliseconds; 5 becomes 5000.
                        long lastModified = CursorUtils.getLongValue(cursor, "date_modified") * 1000L;
                        StringsKt.split(mimeTypeLowerCased, new String[]{"/"}, false, 0);
                        // The filter depends on the category's ordinal, so reordering the
                        // FileCategory constants changes which filter runs. Ordinals above 3 add
                        // nothing.
                        switch (media.ordinal()) {
                            case 0: {
                                String s = "\\/";
                                // Each "/" in the pattern is escaped as "\/". For a storage path
                                // such as /sdcard the pattern becomes
                                // ^(?:\/sdcard\/anr\/[\W\w]+)$, which matches any file at any
                                // depth under that anr folder.
                                String spattern = StringsKt.replace(String.format("^(?:%s/anr/[\\W\\w]+)$", ContentUriUtils.internalStoragePath()), "/", s, false);
                                Pattern pattern = Pattern.compile(spattern);
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                Intrinsics.checkNotNull(filePath);
                                if (pattern.matcher(filePath).matches()) {
                                    Intrinsics.checkNotNull(name);
                                    tempFiles.add(new FileDirItem(filePath, name, false, 0, fileSize, lastModified, 64));
                                }
                                break;
                            }
                            case 2: {
                                Intrinsics.checkNotNull(filePath);
                                // "tmp" has no dot, so it matches both x.tmp and any path ending
                                // in those three letters. ".temp" needs the dot. Both checks are
                                // case-sensitive.
                                if (StringsKt.endsWith(filePath, "tmp", false) || StringsKt.endsWith(filePath, ".temp", false)) {
                                    Intrinsics.checkNotNull(name);
                                    tempFiles.add(new FileDirItem(filePath, name, false, 0, fileSize, lastModified, 64));
                                }
                                break;
                            }
                            case 1: {
                                Intrinsics.checkNotNull(filePath);
                                // Only paths ending in lower-case ".log" are kept; "X.LOG" is not.
                                if (StringsKt.endsWith(filePath, ".log", false)) {
                                    Intrinsics.checkNotNull(name);
                                    tempFiles.add(new FileDirItem(filePath, name, false, 0, fileSize, lastModified, 64));
                                }
                                break;
                            }
                            case 3: {
                                Intrinsics.checkNotNull(filePath);
                                // Only paths ending in lower-case ".apk" are kept.
                                if (StringsKt.endsWith(filePath, ".apk", false)) {
                                    Intrinsics.checkNotNull(name);
                                    tempFiles.add(new FileDirItem(filePath, name, false, 0, fileSize, lastModified, 64));
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }

            // Mode 6 deletes each captured file with its own shell command, one at a time in list
            // order. The received string is not read.
            case 6: {
                final ArrayList<FileDirItem> filesToRemove = (ArrayList<FileDirItem>) arg1;
                final MultiHolder listHolder = (MultiHolder) arg2;
                final String output = (String) o;
                for (FileDirItem file : filesToRemove) {
                    // Slashes are trimmed from both ends and a single leading one is added back.
                    // For example, "/a/b/" becomes '/a/b' in the command.
                    final String filePath = StringsKt.trim(file.path, '/');
                    // A path that is empty or made only of slashes is skipped, so no rm is ever
                    // issued for the root.
                    if (filePath.length() == 0) {
                        continue;
                    }
                    // Directories get "rm -rf" so their contents go too. Files get a plain "rm",
                    // which would fail on a directory.
                    String rmCmd = file.isDirectory ? "rm -rf" : "rm";
                    rmCmd = rmCmd + " " + quoteForShell("/" + filePath);
                    new ShellCommand(new String[]{rmCmd}).run();
                    listHolder.getClass();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                // Modes 7 to 10 insert one model (7 and 9) or a list (8 and 10) through the
                // captured DAO's insertAdapter on the connection passed in.
                final AppSectionDao appSectionDao = (AppSectionDao) arg1;
                final AppSectionModel appSectionModel = (AppSectionModel) arg2;
                final SQLiteConnection connection = (SQLiteConnection) o;
                appSectionDao.insertAdapter.insert(connection, appSectionModel);
                return Unit.INSTANCE;
            }

            case 8: {
                final AppSectionDao appSectionDao = (AppSectionDao) arg1;
                final List<AppSectionModel> appSectionModelList = (List<AppSectionModel>) arg2;
                final SQLiteConnection connection = (SQLiteConnection) o;
                appSectionDao.insertAdapter.insert(connection, appSectionModelList);
                return Unit.INSTANCE;
            }

            case 9: {
                final SensorDao sensorDao = (SensorDao) arg1;
                final SensorModel sensorModel = (SensorModel) arg2;
                final SQLiteConnection connection = (SQLiteConnection) o;
                sensorDao.insertAdapter.insert(connection, sensorModel);
                return Unit.INSTANCE;
            }

            case 10: {
                final SensorDao sensorDao = (SensorDao) arg1;
                final List<SensorModel> sensorModelList = (List<SensorModel>) arg2;
                final SQLiteConnection connection = (SQLiteConnection) o;
                sensorDao.insertAdapter.insert(connection, sensorModelList);
                return Unit.INSTANCE;
            }

            // Mode 11 receives the stored sections and rebuilds the dashboard. A null list leaves
            // the screen and the preferences untouched.
            case 11: {
                final DashboardFragment fragment = (DashboardFragment) arg1;
                final RecyclerView recyclerView = (RecyclerView) arg2;
                List<AppSectionModel> sectionsModels = (List<AppSectionModel>) o;

                if (sectionsModels != null) {
                    // All sections except the junk one
                    ArrayList<AppSectionModel> filteredSections = new ArrayList<>();
                    for (AppSectionModel section : sectionsModels) {
                        if (!Intrinsics.areEqual(section.section, "JUNK")) {
                            filteredSections.add(section);
                        }
                    }

                    // junkSections receives the sum of counts over the non-"JUNK" sections, with a
                    // null count taken as 0. For example, counts 2, null and 3 give 5.
                    MutableLiveData junkSections = fragment.viewModel.junkSections;
                    int total = 0;
                    for (AppSectionModel section : filteredSections) {
                        Integer count = section.count;
                        total += count != null ? count.intValue() : 0;
                    }
                    junkSections.setValue(total);
                    ArrayList arrayList1 = new ArrayList<>(filteredSections);
                    // The dashboard list is a copy, so removing entries with the predicate and
                    // appending the "ABOUT" card as the last item leave filteredSections unchanged
                    // for the checks below.
                    arrayList1.removeIf(new FilterPredicate(1, new androidx.room.g_2(15)));
                    arrayList1.add(new AppSectionModel("ABOUT", 0, 0L, 0L));
                    recyclerView.setAdapter(new DashboardAdapter(arrayList1, fragment));
                    Context context = fragment.getContext();
                    final boolean initialCalibration = context != null ? PrefsHelper.getBoolean(context, "FIRST_CALIBRATION", true) : false;
                    // Navigates to sensor calibration at most once per fragment instance.
                    // policyShown is set before navigating, so a repeat delivery of the list does
                    // not navigate again. A missing context counts as calibration not pending.
                    if (fragment.mainViewModel.firstLaunch && initialCalibration && !fragment.policyShown) {
                        fragment.policyShown = true;
                        NavController navController = FragmentKt.findNavController(fragment);
                        navController.navigate(R.id.sensorCalibrationFragment);
                    }
                    DashboardViewModel viewModel = fragment.viewModel;
                    Context applicationContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext(...)");
                    // The pending section problems are copied out of preferences before they may
                    // be cleared, so they are still processed in this call.
                    ArrayList<String> unayncFoundProblems = new ArrayList<>((Collection) PrefsHelper.getStringList(applicationContext, "UNPROCESSED_PROBLEMS"));
                    // The stored lists are cleared only when filteredSections is not empty. With
                    // an empty list they stay stored for a later delivery. commit writes them
                    // synchronously.
                    if (!filteredSections.isEmpty()) {
                        Context context1 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                        context1.getSharedPreferences("settings_toolkit_av", 4).edit().putString("UNPROCESSED_PROBLEMS", null).commit();
                    }

                    Context context2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    ArrayList<String> unayncFoundSensorsProblems = new ArrayList<>((Collection) PrefsHelper.getStringList(context2, "UNPROCESSED_SENSOR_PROBLEMS"));
                    if (!filteredSections.isEmpty()) {
                        Context context1 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                        context1.getSharedPreferences("settings_toolkit_av", 4).edit().putString("UNPROCESSED_SENSOR_PROBLEMS", null).commit();
                    }

                    // For each pending sensor name, only the first sensor with that name is marked
                    // uncalibrated. Nothing happens when the sensors LiveData holds no value.
                    for (Iterator iterator = unayncFoundSensorsProblems.iterator(); iterator.hasNext();) {
                        String sensorName = (String) (iterator.next());

                        List<SensorModel> sensors = (List<SensorModel>) viewModel.sensors.getValue();
                        if (sensors != null) {
                            for (Iterator iterator2 = sensors.iterator(); iterator2.hasNext();) {
                                SensorModel sensor = (SensorModel) (iterator2.next());
                                if (Intrinsics.areEqual(sensor.sensorName, sensorName)) {
                                    sensor.isCalibrated = Boolean.FALSE;
                                    break;
                                }
                            }
                        }
                    }

                    // For each pending section name, only the first matching section gets count 1,
                    // flagging it as having a problem.
                    for (Iterator iterator = unayncFoundProblems.iterator(); iterator.hasNext();) {
                        String sectionName = (String) (iterator.next());

                        List<AppSectionModel> sectionsModels1 = (List<AppSectionModel>) viewModel.sections.getValue();
                        if (sectionsModels1 != null) {
                            for (Iterator iterator2 = sectionsModels1.iterator(); iterator2.hasNext();) {
                                AppSectionModel section = (AppSectionModel) (iterator2.next());
                                if (Intrinsics.areEqual(section.section, sectionName)) {
                                    section.count = 1;
                                    break;
                                }
                            }
                        }
                    }

                    // SaveProblemsJob receives both lists in the view model's scope, even when
                    // they are empty.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveProblemsJob(unayncFoundProblems, viewModel, unayncFoundSensorsProblems, null), 3);
                    // visibleSections is recomputed only when at least one problem was pending, so
                    // the in-place edits above show up in that case.
                    if (!unayncFoundProblems.isEmpty() || !unayncFoundSensorsProblems.isEmpty()) {
                        viewModel.visibleSections.setValue(viewModel.updateCalibrationCount());
                    }
                }

                return Unit.INSTANCE;
            }

            // The default mode logs the received sensors. A non-empty list is published as
            // sections, while a null or empty list starts loading sensors with the captured
            // context.
            default: {
                final DashboardViewModel viewModel = (DashboardViewModel) arg1;
                final Context applicationContext = (Context) arg2;
                List<SensorModel> sensors = (List<SensorModel>) o;
                Log.w("dd", "getSensorList: "+sensors);
                if (sensors != null && !sensors.isEmpty()) {

                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PublishSectionsContinuation(viewModel, sensors, null), 3);

                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadSensorsJob(viewModel, applicationContext, null), 3);

                }
                return Unit.INSTANCE;
            }
        }
    }
}
