/*
 * One class serves many unrelated roles, and each method casts payload to the type its role needs.
 * A method called on an instance of the wrong kind fails with ClassCastException or
 * NullPointerException. The roles are: reading image header bytes from an InputStream, printing
 * stack traces to a PrintStream, constructing objects for Gson, releasing a latch when a Task
 * completes, turning analytics events into crash breadcrumbs, parsing crash settings JSON,
 * handling uncaught exceptions, and building Room LiveData and IO flows. The Context constructor
 * opens the app database for the process-wide singleton.
 */
package crashreport.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.g_2;

import app.data.db.TrustlookDatabaseHelper;

import imageheader.HeaderReader;

import records.RecordSupport;

import sensors.SensorType;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonIOException;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;

import freemarker.template.TemplateException;

import fragments.FragmentHost;
import fragments.FragmentEntry;

import storage.DatabaseHandle;

import results.ResultHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import app.base.AppComponent;
import repository.AppSectionDao;
import repository.InsertSensorAction;
import repository.InsertSectionAction;
import app.dao.SensorDao;

import events.EventChannel;

import org.json.JSONException;
import org.json.JSONObject;


import settings.SettingsSource;

import kotlinx.coroutines.flow.Flow;


import loading.AssetLoader;
import loading.DataFetcher;
import loading.ModelLoader;
import loading.RequestContext;
import loading.ResourceEncoder;
import loading.StreamEncoderBase;

import breadcrumbs.BreadcrumbListener;

import analytics.AnalyticsEventReceiver;

import output.StackTraceOutput;

import jobs.JobHandle;

import tokens.Token;

import common.Util;

import reflection.ReflectionHelper;

import workers.TaskQueue;
import workers.Worker;

import appsettings.AppSettings;

import sessions.SessionSettings;

import features.FeatureFlags;

import behavior.Behavior;

import crashcommon.BreadcrumbEvent;
import reporting.BreadcrumbWriteTask;
import reporting.DeleteConfirmCallback;
import reporting.ReportCore;
import reporting.TaskAwaiter;
import reporting.UncaughtExceptionTask;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

// kind selects which of the implemented roles an instance serves; payload holds that role's state
public final class ReportHelper implements ModelLoader, StreamEncoderBase, ResourceEncoder, HeaderReader, FragmentHost, AnalyticsEventReceiver, BreadcrumbListener, SuccessContinuation, OnSuccessListener, OnFailureListener, OnCanceledListener, ResultHandler, StackTraceOutput {
    /**
     * Set only by getInstance, which builds it with the Context constructor, so the singleton
     * always has kind 21 and a DatabaseHandle payload.
     */
    public static ReportHelper instance;
    public int kind;
    public Object payload;

    /**
     * Kind 18 gets a latch with count 1, released by onSuccess, onFailure or onCanceled. Kind 10
     * leaves payload null, kind 11 sets it to null explicitly, and kind 12 gets an empty Bundle.
     * Every other kind gets an empty ArrayDeque.
     */
    public ReportHelper(int i) {
        this.kind = i;
        if (i == 18) {
            payload = new CountDownLatch(1);
            return;
        }
        switch (i) {
            case 10:
                return;
            case 11:
                payload = null;
                return;
            case 12:
                payload = new Bundle();
                return;
            default:
                char[] hexChars = Util.hexChars;
                payload = new ArrayDeque(0);
                return;
        }
    }

    /**
     * Sets only kind, so payload stays null until something assigns it, for example register.
     */
    public ReportHelper(int i, int i2) {
        this.kind = i;
    }

    @Override
    public final Class dataClass() {
        // Kind 5 loaders report ByteBuffer data; every other kind reports InputStream.
        switch (kind) {
            case 5:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void printStackTrace(Throwable throwable) {
        // A TemplateException is routed to its own c method with the stream. Any other throwable
        // prints its standard trace to the PrintStream in payload.
        if (throwable instanceof TemplateException) {
            ((TemplateException) throwable).c((PrintStream) payload);
        } else {
            throwable.printStackTrace((PrintStream) payload);
        }
    }

    @Override
    public final int readUInt16() throws IOException {
        // Reads big-endian, with the first byte as the high byte: bytes 0xFF then 0xD8 give 0xFFD8
        // = 65496. Each readUInt8 call throws at end of stream, so a lone trailing byte fails
        // instead of yielding a partial value.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public final Object construct() {
        // Kind 19 builds an empty EnumSet from the Type held in payload. That Type must be
        // parameterized with a concrete Class argument: EnumSet<Color> gives
        // EnumSet.noneOf(Color.class), while a raw EnumSet or a type-variable argument throws
        // JsonIOException.
        switch (kind) {
            case 19:
                Type type = (Type) payload;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) payload).toString());
                }
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) payload).toString());
            default:
                // Other kinds call the no-arg Constructor in payload. For
                // InvocationTargetException, the constructor's own exception is unwrapped and
                // becomes the cause of the RuntimeException.
                try {
                    return ((Constructor) this.payload).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.payload) + "' with no args", e);
                } catch (IllegalAccessException e2) {
                    RecordSupport recordSupport = ReflectionHelper.recordSupport;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e2);
                } catch (InvocationTargetException e3) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.payload) + "' with no args", e3.getCause());
                }
        }
    }

    @Override
    public final void newLine() {
        ((PrintStream) payload).println();
    }

    @Override
    public final void print(String str) {
        ((PrintStream) payload).print(str);
    }

    @Override
    public final Object convert(byte[] buffer) {
        // ByteBuffer.wrap shares the array instead of copying it, so later writes to buffer show
        // through the result.
        return ByteBuffer.wrap(buffer);
    }

    /**
     * The whole handling runs while holding the callback's monitor, so concurrent uncaught
     * exceptions are handled one at a time. The crashing thread blocks until the queued task
     * finishes or TaskAwaiter gives up.
     */
    public final void recordUncaughtException(SettingsSource settingsSource, Thread thread, Throwable throwable) {
        DeleteConfirmCallback deleteConfirmCallback = (DeleteConfirmCallback) payload;
        synchronized (deleteConfirmCallback) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Worker worker = deleteConfirmCallback.workers.common;
            UncaughtExceptionTask uncaughtTask = new UncaughtExceptionTask(deleteConfirmCallback, currentTimeMillis, throwable, thread, settingsSource);
            Task continueWithTask;
            // chained onto the worker's last task so queued work runs in order
            synchronized (worker.lock) {
                // The tail is read and replaced in one step under the lock, so two callers cannot
                // both chain onto the same old tail.
                continueWithTask = worker.tail = worker.tail.continueWithTask(worker.executor, new androidx.room.k_2(uncaughtTask));
            }
            try {
                // Every failure is logged and swallowed, so this method always returns normally to
                // its caller.
                TaskAwaiter.await(continueWithTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 9:
                // Kind 9 appends the wrapped FragmentEntry; every other kind uses the plain Object
                // form.
                return super.toString() + "{fragment=" + ((FragmentEntry) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void println(String str) {
        ((PrintStream) payload).println(str);
    }

    @Override
    public final int read(byte[] buffer, int length) throws IOException {
        // i2 counts bytes read so far. i3 keeps the last read result, so the loop can tell end of
        // stream apart from an empty request.
        int i2 = 0;
        int i3 = 0;
        // Loops because InputStream.read may return fewer bytes than asked for. With length 10 and
        // only 4 bytes left, it returns 4. A length of 0 skips the loop and returns 0.
        while (i2 < length) {
            i3 = ((InputStream) payload).read(buffer, i2, length - i2);
            if (i3 == -1) {
                break;
            }
            i2 += i3;
        }
        // Throws only when end of stream arrives before any byte was read. A partial read is
        // returned as a count.
        if (i2 != 0 || i3 != -1) {
            return i2;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public final short readUInt8() throws IOException {
        // read returns 0..255 or -1. The byte stays unsigned in a short, so 0xFF becomes 255, not
        // -1.
        int read = ((InputStream) payload).read();
        if (read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) read;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public final DataFetcher build(RequestContext requestContext) {
        // Here payload must be an AssetManager, which is handed to the loader along with this
        // helper.
        return new AssetLoader((AssetManager) payload, this);
    }

    @Override
    public final void register(BreadcrumbEvent breadcrumbEvent) {
        // Replaces any earlier sink. Until this is called, payload is null and onEvent drops every
        // event.
        payload = breadcrumbEvent;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * The argument is ignored; the result equals new ReportHelper(18), with its single-count
     * latch.
     */
    public ReportHelper(Object obj) {
        this(18);
    }

    public static ReportHelper getInstance(Context context) {
        // Builds on the first call and returns the same object afterwards. The Context is used
        // only on that first call.
        if (instance == null) {
            instance = new ReportHelper(context);
        }
        return instance;
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        BreadcrumbEvent breadcrumbEvent = (BreadcrumbEvent) payload;
        if (breadcrumbEvent != null) {
            try {
                // The name and all bundle parameters become one JSON string, which is the body of
                // the breadcrumb.
                String jsonParams = toJsonParams(str, bundle);
                ReportCore reportCore = breadcrumbEvent.core;
                StringBuilder builder = new StringBuilder();
                // The $A$: prefix comes before the JSON, so an event named purchase with an empty
                // bundle becomes $A$:{"name":"purchase","parameters":{}}.
                builder.append("$A$:");
                builder.append(jsonParams);
                String breadcrumb = builder.toString();
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is relative: milliseconds elapsed since reportCore.startTime, not
                // wall-clock time.
                long j = currentTimeMillis - reportCore.startTime;
                TaskQueue taskQueue = reportCore.workerPool.queue;
                BreadcrumbWriteTask writeTask = new BreadcrumbWriteTask(reportCore, j, breadcrumb, 0);
                // The write is handed to the worker pool's queue instead of running on the
                // caller's thread.
                taskQueue.submit(writeTask);
            } catch (JSONException e) {
                // A bundle value that JSONObject rejects drops only this one event, with a
                // warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * Pairs any kind with any payload. The caller must match them, since nothing here checks that
     * the two agree.
     */
    public ReportHelper(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 23 is the Room role used by createSensorLiveData, createLiveData2 and the flow
     * builders.
     */
    public ReportHelper(AppComponent appComponent) {
        this.kind = 23;
        this.payload = appComponent;
    }

    public ReportHelper(JobHandle jobHandle) {
        this.kind = 25;
        this.payload = jobHandle;
    }

    public ReportHelper(EventChannel eventChannel) {
        this.kind = 26;
        this.payload = eventChannel;
    }

    /**
     * The token is not used; this builds kind 22 with a null payload.
     */
    public ReportHelper(Token token) {
        this(22, 0);
    }

    public ReportHelper(Context context) {
        this.kind = 21;
        // payload is always null in a new object, so this branch always creates a new
        // DatabaseHandle.
        if (((DatabaseHandle) this.payload) == null) {
            this.payload = new DatabaseHandle(context);
        }
        DatabaseHandle handle = (DatabaseHandle) this.payload;
        // Opens the writable database under the handle's monitor, and only if it is not open yet,
        // so concurrent users of the handle open it once. If the open throws SQLException, the
        // error is logged and handle.database stays null.
        synchronized (handle) {
            if (((SQLiteDatabase) handle.database) == null) {
                try {
                    handle.database = ((TrustlookDatabaseHelper) handle.helper).getWritableDatabase();
                } catch (SQLException e) {
                    Log.e("TL", new StringBuilder("open SQLException: ").append(e.getMessage()).toString());
                    SQLiteClosable database = (SQLiteDatabase) handle.database;
                    if (database != null) {
                        database.close();
                        ((TrustlookDatabaseHelper) handle.helper).close();
                        handle.database = null;
                    }
                }
            }
        }
    }

    public static ByteArrayInputStream decodeDataUrl(String str) {
        // Accepts only data:image URLs where the header before the first comma ends in ;base64.
        // For example, data:image/png;base64,... is decoded, while data:image/png,... is rejected.
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma character. Only the first comma splits the header from the data.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (str.substring(0, indexOf).endsWith(";base64")) {
            // Base64.decode with flag 0 uses the default alphabet and throws
            // IllegalArgumentException on malformed input.
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    /**
     * Produces {"name": string, "parameters": {...}}, with one parameter per bundle key.
     * JSONObject.put rejects NaN or infinite numbers with JSONException, which onEvent handles.
     */
    public static String toJsonParams(String string, Bundle bundle) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        for (String string2 : bundle.keySet()) {
            jsonObject2.put(string2, bundle.get(string2));
        }
        jsonObject.put("name", string);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    public final LiveData createSensorLiveData(SensorType sensorType) {
        AppComponent component = (AppComponent) this.payload;
        SensorDao sensorDao = component.database.sensorDao();
        String query = sensorType.toString();
        // Watches the sensors table, so the LiveData re-runs its query whenever that table
        // changes. false means the query is not run inside a transaction. The query receives the
        // sensor type's toString text.
        return ((RoomDatabase) sensorDao.roomDatabase).getInvalidationTracker()
                .createLiveData(new String[]{"sensors"}, false, new app.dao.SensorByNameQuery(query, 1));
    }

    public final LiveData createLiveData2() {
        // Watches the same sensors table as createSensorLiveData, but with a different query
        // object.
        return ((RoomDatabase) ((AppComponent) this.payload).database.sensorDao().roomDatabase).getInvalidationTracker()
                .createLiveData(new String[]{"sensors"}, false, new g_2(9));
    }

    public final AppSettings parseSettings(JSONObject settingsJson) throws JSONException {
        // getInt throws JSONException when settings_version is missing, so the caller must handle
        // that.
        int settingsVersion = settingsJson.getInt("settings_version");
        Behavior settingsJsonTransform;
        // Only version 3 gets the full transform. Any other version is logged and then answered
        // with default settings.
        switch (settingsVersion) {
            case 3:
                settingsJsonTransform = new Behavior(29);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                settingsJsonTransform = new Behavior(28);
                break;
        }
        // payload must be the Behavior builder here. The default branch builds its settings from
        // it.
        Behavior builder = (Behavior) this.payload;
        switch (settingsJsonTransform.kind) {
            case 28:
                return Behavior.defaultSettings(builder);
            default:
                // Each opt call supplies a default: a 3600 s cache, 10 uploads per minute, a
                // backoff base of 1.2 and 60 s backoff steps.
                int durationSeconds = settingsJson.optInt("cache_duration", 3600);
                double ratePerMinute = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0d);
                double backoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2d);
                int backoffSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
                SessionSettings sessionSettings;
                // Without a session object, an empty JSONObject stands in, so the default of 8
                // custom exception events still applies.
                if (!settingsJson.has("session")) {
                    int exceptionCount = new JSONObject().optInt("max_custom_exception_events", 8);
                    sessionSettings = new SessionSettings(exceptionCount);
                } else {
                    JSONObject sessionJson = settingsJson.getJSONObject("session");
                    int exceptionCount2 = sessionJson.optInt("max_custom_exception_events", 8);
                    sessionSettings = new SessionSettings(exceptionCount2);
                }
                // Unlike session, features is required: getJSONObject throws JSONException if it
                // is absent.
                JSONObject featuresJson = settingsJson.getJSONObject("features");
                boolean reports = featuresJson.optBoolean("collect_reports", true);
                boolean anrs = featuresJson.optBoolean("collect_anrs", false);
                boolean buildIds = featuresJson.optBoolean("collect_build_ids", false);
                FeatureFlags featuresFlag = new FeatureFlags(reports, anrs, buildIds);
                // Uses expires_at as given when present. Otherwise expiry is now plus
                // cache_duration in milliseconds, computed as a long so large durations cannot
                // overflow int. The default 3600 gives now + 3,600,000 ms.
                return new AppSettings(settingsJson.has("expires_at") ? settingsJson.optLong("expires_at") : durationSeconds * 1000L + System.currentTimeMillis(), sessionSettings, featuresFlag, ratePerMinute, backoffBase, backoffSeconds);
        }
    }

    public final Flow fetchSections(AppSectionModel appSection) {
        InsertSectionAction appSectionsFlow = new InsertSectionAction(this, appSection, null);
        // The flow is cold, so the action runs only when collected. flowOn moves that upstream
        // work to the IO dispatcher.
        return FlowKt.flowOn(FlowKt.flow(appSectionsFlow), Dispatchers.getIO());
    }

    @Override
    public final long skip(long j) throws IOException {
        // A negative count skips nothing and returns 0.
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = ((InputStream) payload).skip(j2);
            // InputStream.skip may report 0 without being at end of stream. A one-byte read then
            // probes the stream: -1 ends the loop, and any byte counts as one skipped.
            if (skip <= 0) {
                if (((InputStream) payload).read() == -1) {
                    break;
                } else {
                    skip = 1;
                }
            }
            j2 -= skip;
        }
        // Returns the bytes actually skipped, so asking for 100 with 30 left returns 30.
        return j - j2;
    }

    public final Flow fetchSensor(SensorModel sensorModel) {
        InsertSensorAction sensorFlow = new InsertSensorAction(this, sensorModel, null);
        // Same pattern as fetchSections: a cold flow whose sensor action runs on the IO dispatcher
        // when collected.
        return FlowKt.flowOn(FlowKt.flow(sensorFlow), Dispatchers.getIO());
    }

    @Override
    public final Task then(Object obj) {
        Task task;
        // Null settings mean nothing is sent, but a completed task is still returned so the
        // continuation chain goes on.
        if (((AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        } else {
            // Reports are prepared first, then sent on the common worker, and finally reportsSent
            // is completed to signal that sending was started.
            DeleteConfirmCallback.prepareForReports((DeleteConfirmCallback) ((AppSectionDao) payload).controller);
            DeleteConfirmCallback deleteConfirmCallback = (DeleteConfirmCallback) ((AppSectionDao) payload).controller;
            deleteConfirmCallback.reportManager.sendReports(null, deleteConfirmCallback.workers.common);
            ((DeleteConfirmCallback) ((AppSectionDao) payload).controller).reportsSent.trySetResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }
}
