/*
 * Coroutine body that starts one speed test for a view model. It marks the view model as testing,
 * picks a host from serverUrl, builds a test configuration whose listener is a ServerCallback, and
 * launches RunTestTask on the IO dispatcher with an error handler added to that context. The body
 * never suspends, so invoke runs it to completion straight away.
 */
package app.wifi;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;



import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import speedclient.RunTestTask;
import speedclient.TestConfig;
import speedclient.TestConfigBuilder;
import speedclient.TestErrorHandler;

import kotlin.text.StringsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class StartSpeedTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestViewModel viewModel;

    public StartSpeedTestCoroutine(SpeedTestViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSpeedTestCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create makes a fresh instance bound to the new continuation; invoke runs that instance
        // directly and returns Unit.
        StartSpeedTestCoroutine coroutine = (StartSpeedTestCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        // postValue, unlike setValue, works from any thread; observers see true on a later pass of
        // the main thread.
        speedTestViewModel.isTesting.postValue(Boolean.TRUE);

        // Take the host from the server URL, falling back to a default host
        String url = speedTestViewModel.serverUrl;
        String hostPort;
        String host;
        if (url == null || (hostPort = CollectionsKt.getOrNull(StringsKt.split(url, new String[]{"//"}, false, 0), 1)) == null
                || (host = CollectionsKt.getOrNull(StringsKt.split(hostPort, new String[]{":"}, false, 0), 0)) == null) {
            host = "www.google.com";
        }

        TestConfigBuilder configBuilder = new TestConfigBuilder(host);
        configBuilder.listener = new ServerCallback(speedTestViewModel);
        TestConfig config = new TestConfig(configBuilder);
        TestErrorHandler wrapper = new TestErrorHandler(config);

        // The test runs in a new scope rather than the view model's, so clearing the view model
        // does not cancel it.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(wrapper)), null, null, new RunTestTask(config, null), 3);

        return Unit.INSTANCE;
    }
}
