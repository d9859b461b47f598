/*
 * A single tagged holder that serves many unrelated roles: kind selects the role and value carries
 * the object that role needs, such as an executor, a settings file, a serializer config, a buffer
 * pool or a content resolver. Each constructor sets kind and value together. Most methods cast
 * value straight to the type their role expects, so calling a method on an instance built for
 * another kind can throw at run time. Only createFetcher and toString switch on kind themselves;
 * the rest rely on the caller picking the right instance.
 */
package crashlytics.internal;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.i_2;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.gson.JsonIOException;

import analytics.AnalyticsBridge;
import analytics.AnalyticsConnector;

import binders.ViewBinder;

import callbacks.Callback;



import crashcommon.FileUtils;

import app.data.db.LargeAppDatabaseHelper;

import diskcache.DigestWrapper;
import diskcache.ExecutorHolder;

import encoders.JsonSerializer;
import encoders.SerializerConfig;

import encoding.DataWriter;
import encoding.ImageReader;
import encoding.StreamDecoder;

import fragments.FragmentHost;
import fragments.FragmentState;

import listeners.ComponentListener;

import loaders.AssetLoader;
import loaders.ByteConverter;
import loaders.DataFetcher;
import loaders.DataSource;
import loaders.LoaderFactory;
import loaders.ModelLoader;
import loaders.ReportModelLoader;
import loaders.RequestContext;
import loaders.ResourceEncoder;

import locator.FileLocator;

import models.FileDirItem;

import pools.BufferPool;

import registrars.ComponentRegistrar;

import crashreport.core.ReportHelper;

import requests.HandlerExecutor;
import requests.Request;
import requests.Response2;

import results.ResultHandler;

import sections.AppSectionDao;

import strings.Preconditions;

import tasks.FileOperationTask;


import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.context.ContextModule;
import app.di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// Holds a single value whose meaning depends on kind
public final class MultiHolder implements ComponentRegistrar, ModelLoader, ByteConverter, ResourceEncoder, StreamDecoder, DataSource, FragmentHost, ComponentListener, SuccessContinuation, ResultHandler, ComponentSupplier {
    public static MultiHolder fallbackInstance;
    /**
     * Volatile so an instance published by one thread is seen by others without locking.
     */
    public static volatile MultiHolder sharedInstance;
    /**
     * Role selector set by each constructor and read by createFetcher and toString; it is not
     * final, so it can be changed after construction.
     */
    public int kind;
    /**
     * Role-specific payload; its runtime type must match what the called method casts it to.
     */
    public Object value;

    /**
     * Kind 25: keeps the activity, rejecting null through the Kotlin null check.
     */
    public MultiHolder(Activity activity) {
        this.kind = 25;
        Intrinsics.checkNotNull(activity, "activity");
        this.value = activity;
    }

    /**
     * Generic form: the caller supplies both payload and kind, and nothing checks that they match.
     */
    public MultiHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public final Object construct() {
        // Expects a parameterized type whose first argument is a class; for example,
        // EnumMap<Color, String> yields new EnumMap(Color.class), while a wildcard or type
        // variable argument ends in JsonIOException.
        Object obj = this.value;
        if (obj instanceof ParameterizedType) {
            Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return new EnumMap((Class) type);
            }
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.value).toString());
        }
        throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.value).toString());
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        // Builds a fetcher over the content resolver held in value for the given uri.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 1);
    }

    @Override
    public final Object createDigest() {
        // SHA-256 is a required algorithm on Java platforms, so the checked exception is rethrown
        // unchecked instead of being declared.
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds one shell command from the first item only: mv when z is false, and cp for a file or
     * cp -R for a directory when z is true. Source and destination are each double-quoted and
     * escaped. The command, the full item list, the callback and this holder go to a
     * FileOperationTask. An empty list makes CollectionsKt.first throw.
     */
    public final void copyOrMoveFiles(ArrayList fileDirItems, String destinationPath, boolean z, int i, Callback callback) {
        Intrinsics.checkNotNull(fileDirItems, "fileDirItems");
        Intrinsics.checkNotNull(destinationPath, "destination");
        Intrinsics.checkNotNull(callback, "callback");
        FileDirItem fileDirItem = (FileDirItem) CollectionsKt.first(fileDirItems);
        String str = "mv";
        if (z) {
            str = fileDirItem.isDirectory ? "cp -R" : "cp";
        }
        // For item path /a/b"c and destination /d with z false, the command becomes mv "/a/b\"c"
        // "/d".
        StringBuilder sb = Preconditions.newBuilder(str, " \"");
        sb.append(escapeForShell(fileDirItem.path));
        sb.append("\" \"");
        sb.append(escapeForShell(destinationPath));
        sb.append('\"');
        new FileOperationTask(i, fileDirItems, callback, this, destinationPath, z, new String[]{sb.toString()});
    }

    // Escapes the characters that keep a special meaning inside a double-quoted shell argument
    private static String escapeForShell(String str) {
        if (str == null) {
            return null;
        }
        // Backslashes are doubled first; if that step ran later it would also double the
        // backslashes added before quotes, dollars and backticks. Example: a"$b becomes a\"\$b.
        return str.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("`", "\\`");
    }

    @Override
    public final Object toInputStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * Errors from writeJson are swallowed, so the result holds whatever was written before a
     * failure, possibly an empty string.
     */
    public final String toJsonString(Object t) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(t, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object t, Writer writer) throws IOException {
        // value must be a SerializerConfig; its encoders and null-handling flag configure a fresh
        // serializer on each call. finish and flush follow encode so the output is pushed into
        // writer before returning.
        SerializerConfig serializerConfig = (SerializerConfig) this.value;
        JsonSerializer jsonSerializer = new JsonSerializer(writer, serializerConfig.objectEncoders, serializerConfig.valueEncoders, serializerConfig.fallbackEncoder, serializerConfig.ignoreNullValues);
        jsonSerializer.encode(t);
        jsonSerializer.finish();
        jsonSerializer.jsonWriter.flush();
    }

    @Override
    public final boolean writeToFile(Object obj, File file, DataWriter dataWriter) {
        boolean z = false;
        InputStream inputStream = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) this.value;
        byte[] bArr = (byte[]) bufferPool.get(byte[].class, 65536);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // This second close covers the failure path; on success the stream is already closed,
            // and closing a FileOutputStream again has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((BufferPool) this.value).put(bArr);
        }
        return z;
    }

    /**
     * Kind 27: creates the section DAO and opens its writable database under the DAO's lock, so
     * concurrent openers check and set one shared handle. afterOpen runs only after a successful
     * open. An SQLException is logged, any partly opened database and the helper are closed, and
     * database is left null.
     */
    public MultiHolder(Context context) {
        this.kind = 27;
        if (((AppSectionDao) this.value) == null) {
            this.value = new AppSectionDao(context, 26);
        }
        AppSectionDao appSectionDao = (AppSectionDao) this.value;
        synchronized (appSectionDao) {
            if (((SQLiteDatabase) appSectionDao.database) == null) {
                try {
                    appSectionDao.database = ((LargeAppDatabaseHelper) appSectionDao.helper).getWritableDatabase();
                    appSectionDao.afterOpen();
                } catch (SQLException e) {
                    Log.e("TL", new StringBuilder("open SQLException: ").append(e.getMessage()).toString());
                    SQLiteDatabase database = (SQLiteDatabase) appSectionDao.database;
                    if (database != null) {
                        database.close();
                        ((LargeAppDatabaseHelper) appSectionDao.helper).close();
                        appSectionDao.database = null;
                    }
                }
            }
        }
    }

    public MultiHolder(Object obj) {
        // Kind 9: the argument is ignored, and value becomes an ExecutorHolder given this holder.
        this.kind = 9;
        this.value = new ExecutorHolder(this);
    }

    public MultiHolder(int i) {
        // Defaults by kind: 4 gets a deque, 8 a ReportHelper bound to this holder, 12 a nested
        // kind-9 holder, 14 and 26 leave value null, and 1 or any other kind gets a HashSet.
        this.kind = i;
        switch (i) {
            case 1:
                this.value = new HashSet();
                return;
            default:
                this.value = new HashSet();
                return;
            case 4:
                this.value = new ArrayDeque();
                return;
            case 8:
                this.value = new ReportHelper(this, 6);
                return;
            case 12:
                this.value = new MultiHolder((Object) null);
                return;
            case 14:
                return;
            case 26:
                return;
        }
    }

    public MultiHolder(Handler handler) {
        // Kind 2: value becomes a HandlerExecutor over the handler; deliverResponse later uses
        // value as its Executor.
        this.kind = 2;
        this.value = new HandlerExecutor(handler);
    }

    public MultiHolder(FileLocator fileLocator) {
        // Kind 20: value is the settings JSON file under the locator's root directory, which
        // readCachedSettings reads.
        this.kind = 20;
        this.value = new File((File) fileLocator.rootDir, "com.crashlytics.settings.json");
    }

    public MultiHolder(Field field) {
        // Kind 22: holds a reflected field; toString on this holder returns the field's own text.
        this.kind = 22;
        Objects.requireNonNull(field);
        this.value = field;
    }

    public MultiHolder() {
        // Kind 16, with the discovery service class as value.
        this(ComponentDiscoveryService.class, 16);
        this.kind = 16;
    }

    @Override
    public final DataFetcher createFetcher(RequestContext requestContext) {
        // Picks the fetcher by kind: 6 wraps the AssetManager, 8 the ReportHelper, and 11 this
        // holder itself. Every other kind wraps value as a nested MultiHolder, which fits kind 12,
        // whose value is one.
        switch (this.kind) {
            case 6:
                return new AssetLoader((AssetManager) this.value, this);
            case 8:
                return new ReportModelLoader((ReportHelper) this.value, 1);
            case 11:
                return new LoaderFactory(this);
            default:
                return new ViewBinder((MultiHolder) this.value);
        }
    }

    @Override
    public final void logAppEvent(Bundle bundle) {
        ((AnalyticsBridge) ((AnalyticsConnector) this.value)).logEvent("clx", "_ae", bundle);
    }

    public final ImageHeaderParser.ImageType getImageType(ImageReader imageReader) throws IOException {
        // Reads the type from the stream in value, then resets it in finally so later readers
        // start from its mark even if detection throws. The stream therefore needs mark support
        // and an earlier mark.
        try {
            return imageReader.getType((InputStream) this.value);
        } finally {
            ((InputStream) this.value).reset();
        }
    }

    public final void deliverResponse(Request request, Response2 response2, i_2 runnable) {
        // Request state is updated before the delivery runnable is handed to the executor in
        // value, which may run it on another thread.
        request.markDelivered();
        request.addMarker("post-response");
        ((Executor) this.value).execute(new android.support.v4.media.h_2(request, response2, runnable));
    }

    public final JSONObject readCachedSettings() {
        // Returns the settings parsed from the file in value, or null when the file is missing or
        // when reading or parsing throws. The stream is passed to closeOrLog in every case, as
        // null if it was never opened.
        JSONObject jSONObject = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.value;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                String content = FileUtils.streamToString(fileInputStream);
                jSONObject = new JSONObject(content);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            FileUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    @Override
    public final Task then(Object obj) {
        // Ignores the input and returns an already completed task holding TRUE, so a chained
        // continuation proceeds at once.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        // Kind 13 appends the fragment state to Object's identity text, kind 22 returns only the
        // field's text, and every other kind uses Object's form.
        switch (this.kind) {
            case 13:
                StringBuilder sb = new StringBuilder(128);
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((FragmentState) this.value);
                sb.append("}");
                return sb.toString();
            case 22:
                return ((Field) this.value).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final k_2 openAssetFile(AssetManager assetManager, String str) {
        return new k_2(assetManager, str, 1);
    }

    /**
     * Kind 28 supplies the application's component; value is the application, which the
     * component keeps as its context.
     */
    @Override
    public final Object get() {
        return new SingletonComponentImpl(new ContextModule((Context) this.value));
    }
}
