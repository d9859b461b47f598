/*
 * Runs one of several small background or dispatch tasks, chosen by the int passed to either
 * constructor, using one target object and one argument object. Queue hand-off, thread setup,
 * service-version lookup, future callbacks, a storage-wide file scan and event relaying each have
 * their own branch of run(). Any kind without a branch drains a task chain for a dispatcher. In
 * that branch the argument field is overwritten with each next task, so the same instance is
 * reused and re-dispatched.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.os.Environment;
import android.util.Log;

import auth.AuthenticationComponent;

import checks.Preconditions;

import kotlin.coroutines.EmptyCoroutineContext;

import core.BaseFileManagerActivity;
import core.CommonUtils;
import core.EventRelay;

import dispatch.BoundedDispatcher;

import errors.ErrorCode;
import errors.ErrorReporter;

import event.Event;

import executor.ExecutorThreadFactory;

import futures.BaseFuture;
import futures.DirectFuture;
import futures.FailedValue;
import futures.ResultCallback;

import holders.LinkedValue;

import internal.FailureAccess;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import logging.Logger;

import model.ServiceVersion;

import org.json.JSONObject;

import queue.QueueDispatcher;
import queue.QueueEntry;

import scanner.FileScanner;
import scanner.FileWalker;

import strategy.ThrowableStrategy;

import text.ToStringBuilder;

import ui.MainThread;

public final class i_2 implements Runnable {
    /**
     * Branch selector: fixed at construction and read by both run() and toString().
     */
    public final int a;
    public final Object c;
    /**
     * Not final, because the default branch of run() replaces it with the next queued task.
     */
    public Object b;

    public i_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.c = target;
        this.b = argument;
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order.
     */
    public i_2(Object argument, Object target, int kind) {
        this.a = kind;
        this.b = argument;
        this.c = target;
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 5:
                ToStringBuilder helper = new ToStringBuilder(i_2.class.getSimpleName());
                ResultCallback callback = (ResultCallback) this.c;
                // Appends a new link holding the callback to the builder's chain and advances the
                // tail, so later appends keep their order.
                LinkedValue holder = new LinkedValue(7);
                helper.tail.next = holder;
                helper.tail = holder;
                holder.value = callback;
                return helper.toString();
        }
        return super.toString();
    }

    @Override public final void run() {
        int i = 0;
        Throwable throwable = null;
        switch (this.a) {
        case 0:
            if (!m_2.b) {
                ((j_2)this.c).d("onServiceDisconnected");
                throw null;
            }
            ComponentName componentName = (ComponentName)this.b;
            String.valueOf(componentName);
            toString();
            Preconditions.check(((j_2)this.c).b);
            throw null;
        case 1:
            try {
                ((QueueDispatcher)this.c).queue.put((QueueEntry)this.b);
            }
            catch (InterruptedException e) {
                // Restores the interrupt flag cleared by the blocking put, so code later on this
                // thread can still see the interruption; the entry is dropped.
                Thread.currentThread().interrupt();
                return;
            }
            return;
        case 2:
            // Priority 10 is the platform's background thread priority, so the wrapped task yields
            // CPU to foreground work.
            android.os.Process.setThreadPriority(10);
            ((Runnable)this.b).run();
            return;
        case 3:
            ExecutorThreadFactory factory = (ExecutorThreadFactory)this.c;
            // When enabled, any network access on this thread triggers StrictMode's death penalty
            // and ends the process.
            if (factory.preventNetworkOperations) {
                android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                android.os.StrictMode.setThreadPolicy(policy);
            }
            try {
                ((Runnable)this.b).run();
                return;
            }
            catch (Throwable e) {
                // The factory's strategy decides what a task failure does: kind 11 drops it
                // silently, kind 12 logs it only if error-level logging (priority 6) is on, and
                // any other kind rethrows it wrapped.
                switch (((ThrowableStrategy)factory.throwableStrategy).kind) {
                case 11:
                    return;
                case 12:
                    if (!Log.isLoggable("GlideExecutor", 6)) return;
                    Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    return;
                default:
                    throw new RuntimeException("Request threw uncaught throwable", e);
                }
            } 
        case 4:
            AuthenticationComponent component = (AuthenticationComponent)this.c;
            ServiceVersion serviceVersion;
            // An unbound service or any failure in reading or parsing the version yields
            // ServiceVersion(false, ""), so the field below is always assigned.
            if (component.isServiceBound()) {
                try {
                    String str = component.service.version();
                    JSONObject json = new JSONObject(str);
                    serviceVersion = CommonUtils.parseServiceVersion(json);
                }
                catch (Exception e) {
                    ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e);
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "IgniteAuthenticationComponent";
                    logArgs[1] = e.toString();
                    Logger.error("%s: resolveIgniteServiceVersion : unable to resolve version : %s", logArgs);
                    serviceVersion = new ServiceVersion(false, "");
                }
            } else {
                serviceVersion = new ServiceVersion(false, "");
            }

            // Stored before the callback is posted, so the callback running on the main thread
            // sees the resolved version.
            component.serviceVersion = serviceVersion;
            MainThread.handler.post((Runnable)this.b);
            return;
        case 5:
            Future future = (Future)this.b;
            Object callback = this.c;
            // Fast path: a direct future that already holds a failed value reports its exception
            // without calling the value getter.
            if (future instanceof FailureAccess) {
                BaseFuture baseFuture = (BaseFuture)(FailureAccess)future;
                if (baseFuture instanceof DirectFuture) {
                    Object value = baseFuture.value;
                    if (value instanceof FailedValue) throwable = ((FailedValue)value).exception;
                }
                if (throwable != null) {
                    ((ResultCallback)callback).onFailure(throwable);
                    return;
                }
            }
            Object result;
            try {
                result = CommonUtils.getFutureValue((Future)this.b);
            }
            catch (ExecutionException e) {
                ((ResultCallback)callback).onFailure(e.getCause());
                return;
            }
            catch (Throwable t) {
                ((ResultCallback)callback).onFailure(t);
                return;
            }
            ((ResultCallback)callback).onSuccess(result);
            return;
        case 6:
            try {
                ArrayList arrayList = ((FileScanner)this.c).getCurrentFiles();
                // A scan starts only when no callback is registered; while one is set, this run
                // does nothing.
                if(((FileScanner)this.c).callback == null) {
                    ((FileScanner)this.c).callback = (scanner.ScanCallback)this.b;
                    ((FileScanner)this.c).cancelled = false;
                    ((FileScanner)this.c).postState(1, (Object)null);
                    Set<String> sets = new HashSet<String>();
                    Set<String> setDirs = new HashSet<String>();
                    ArrayList<String> storagePaths = new ArrayList<String>();
                    File storageRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                    FileScanner.collectPaths(storageRoot.listFiles(), storagePaths);
                    // The storage root is added after its collected entries, so its own tree is
                    // walked too. The sets drop paths found by more than one walk.
                    storagePaths.add(storageRoot.getAbsolutePath());
                    for(String path : storagePaths){
                        if(path!=null && !path.isEmpty()){
                            ArrayList<String> foundFiles = new ArrayList<String>();
                            ArrayList<String> foundDirs = new ArrayList<String>();
                            File f = new File(path);
                            FileWalker.scanTree(f, foundFiles, foundDirs);
                            sets.addAll(foundFiles);
                            setDirs.addAll(foundDirs);
                        }
                    }

                    ArrayList arrayListAllFiles = FileScanner.filterFiles((FileScanner)this.c, arrayList);
                    ((FileScanner)this.c).totalCount = arrayListAllFiles.size() + sets.size();
                    ((FileScanner)this.c).processedCount = 0;
                    ArrayList arrayListDuplicates = new ArrayList();
                    // With both lists empty, state 4 is posted with value 2 and no matching runs.
                    // Otherwise matches from both lists and the scanned directories are merged
                    // into one list and posted as state 5.
                    if(!arrayListAllFiles.isEmpty() || !sets.isEmpty()){
                        if(!arrayListAllFiles.isEmpty()){
                            arrayListDuplicates = FileScanner.findMatches((FileScanner)this.c, arrayListAllFiles, false);
                        }
                        if(!sets.isEmpty()){
                            ArrayList<String> list = new ArrayList<String>(sets);
                            arrayListDuplicates.addAll(FileScanner.findMatches((FileScanner)this.c, list, true));
                        }

                        ArrayList emptyFolderList = FileScanner.scanDirectories((FileScanner)this.c, new ArrayList<String>(setDirs));
                        if(!emptyFolderList.isEmpty()){
                            arrayListDuplicates.addAll(emptyFolderList);
                        }

                        ((FileScanner)this.c).postState(5, arrayListDuplicates);
                        FileScanner.finish((FileScanner)this.c);
                    } else {
                        ((FileScanner)this.c).postState(4, 2);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                ((FileScanner)this.c).postState(4, FileScanner.errorCode(e));
            }
            return;
        case 7:
            ((EventRelay)this.c).attach((BaseFileManagerActivity)this.b);
            return;
        case 8:
            ((EventRelay)this.b).deliver((Event)this.c);
            return;
        }
        // Default branch: runs the current task, reporting any throwable to the coroutine
        // exception handler so one failure does not stop the chain, then pulls the owner's next
        // task.
        BoundedDispatcher owner;
        do {
            try {
                ((Runnable)this.b).run();
            }
            catch (Throwable e) {
                kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }
            owner = (BoundedDispatcher)this.c;
            Runnable next = owner.nextTask();
            // No further task ends the loop without re-dispatching.
            if (next == null) {
                return;
            }
            this.b = next;
        }
        while (++i < 16 || !owner.dispatcher.isDispatchNeeded(owner));
        owner.dispatcher.dispatch(owner, this);
    }
}
