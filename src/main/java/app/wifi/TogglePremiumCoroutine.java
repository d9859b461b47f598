/*
 * Coroutine body that flips the view model's premium flag. Turning the flag on also loads the
 * premium server list on the IO dispatcher, with a ServerCallback that stores the server URL and
 * starts a test; turning it off only clears the flag. The body runs to completion without
 * suspending.
 */
package app.wifi;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;


import coroutines.CoroutineLauncher;
import coroutines.ServerQuery;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import speedclient.LoadServersTask;
import speedclient.ServerListLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;

public final class TogglePremiumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestViewModel viewModel;

    public TogglePremiumCoroutine(SpeedTestViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TogglePremiumCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        TogglePremiumCoroutine coroutine = (TogglePremiumCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        Object value = speedTestViewModel.isPremium.getValue();
        Boolean premium = Boolean.TRUE;
        // Only an explicit TRUE counts as enabled, so null and FALSE both lead to turning premium
        // on.
        boolean enabled = Intrinsics.areEqual(value, premium);
        MutableLiveData isPremium = speedTestViewModel.isPremium;
        if (enabled) {
            // setValue must run on the main thread, so this body has to be launched there; the
            // server load below runs on IO in its own scope.
            isPremium.setValue(Boolean.FALSE);
        } else {
            isPremium.setValue(premium);
            ServerQuery serverQuery = new ServerQuery();
            serverQuery.tier = "premium";
            ServerListLoader serverListLoader = new ServerListLoader(serverQuery);
            ServerCallback speedTestListener = new ServerCallback(speedTestViewModel);
            // The load runs in a new scope, so switching premium off again does not cancel a load
            // that has already started.
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new LoadServersTask(serverListLoader, speedTestListener, null), 3);
        }

        return Unit.INSTANCE;
    }
}
