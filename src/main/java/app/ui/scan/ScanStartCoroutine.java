/*
 * Hands the engine held by the fragment's apiClient, together with a ScanCallback of id 1, to a
 * new background thread. invoke creates a fresh instance bound to the same fragment and runs
 * invokeSuspend directly; it never suspends and always returns Unit. Nothing starts when the
 * holder is null.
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
import kotlin.ResultKt;

public final class ScanStartCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {
    public final AntivirusProgressFragment fragment;

    public ScanStartCoroutine(AntivirusProgressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanStartCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanStartCoroutine coroutine = (ScanStartCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before any engine work begins.
        ResultKt.throwOnFailure(result);
        MultiHolder holder = this.fragment.apiClient;
        if (holder != null) {
            ScanEngine engine = (ScanEngine)holder.value;
            // The callback id 1 sends results down a different path from the list coroutine's id
            // 0, and invokeSuspend does not wait for the thread.
            new Thread(new android.support.v4.media.i_2(6, engine, new ScanCallback(this.fragment, 1))).start();
        }

        return Unit.INSTANCE;
    }
}
