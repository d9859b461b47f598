/*
 * Collects results from the engine held by the fragment's apiClient and passes them, with the
 * engine and a ScanCallback of id 0, to a new background thread. invoke builds a fresh instance
 * bound to the same fragment and runs invokeSuspend at once, which never suspends and returns
 * Unit. When the holder is null nothing happens.
 */
package app.ui.scan;

import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;

import kotlin.jvm.functions.Function2;

import crashlytics.internal.MultiHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import f6.ScanEngine;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.ResultKt;

public final class ScanListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AntivirusProgressFragment fragment;

    public ScanListCoroutine(AntivirusProgressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanListCoroutine coroutine = (ScanListCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        MultiHolder holder = this.fragment.apiClient;
        if (holder != null) {
            ScanEngine engine = (ScanEngine)holder.value;
            ScanCallback callback = new ScanCallback(this.fragment, 0);
            // Results are collected on the coroutine's own thread before the worker starts, and
            // invokeSuspend returns without waiting for the worker.
            ArrayList results = engine.collectResults();
            new Thread(new android.support.v4.media.h_2(engine, callback, 4, results)).start();
        }

        return Unit.INSTANCE;
    }
}
