package app.wifi;

import checks.NullChecks;

import collections.CollectionUtils;

import continuations.Continuation2;

import coroutinebase.SuspendLambda;

import coroutinecore.CoroutineScope;
import coroutinecore.DispatcherProvider;

import coroutines.CoroutineLauncher;

import functions.Function2;

import lang.Unit;

import speedclient.RunTestTask;
import speedclient.TestConfig;
import speedclient.TestConfigBuilder;
import speedclient.TestErrorHandler;

import stringext.StringsKt;

import suspension.CoroutineSuspended;

import utils.FileUtils;

/**
 * Marks testing as started, takes the host from serverUrl and runs the test on the background
 * dispatcher.
 */
public final class StartSpeedTestCoroutine extends SuspendLambda implements Function2 {
    public final SpeedTestViewModel viewModel;

    public StartSpeedTestCoroutine(SpeedTestViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StartSpeedTestCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StartSpeedTestCoroutine coroutine = (StartSpeedTestCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        FileUtils.throwOnFailure(obj);
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        // postValue allows this flag to be set from any thread.
        speedTestViewModel.isTesting.postValue(Boolean.TRUE);

        // Take the host from the server URL, falling back to a default host
        String url = speedTestViewModel.serverUrl;
        String hostPort;
        String host;
        if (url == null || (hostPort = (String) CollectionUtils.getOrNull(1, StringsKt.split(url, new String[]{"//"}))) == null
                || (host = (String) CollectionUtils.getOrNull(0, StringsKt.split(hostPort, new String[]{":"}))) == null) {
            host = "www.google.com";
        }

        TestConfigBuilder configBuilder = new TestConfigBuilder(host);
        // The same ServerCallback type receives the test's callbacks through this listener.
        configBuilder.listener = new ServerCallback(speedTestViewModel);
        TestConfig config = new TestConfig(configBuilder);
        TestErrorHandler wrapper = new TestErrorHandler(config);

        // The error handler is added to the dispatcher's context so that it joins the coroutine
        // context of the test task.
        CoroutineLauncher.launch(NullChecks.scopeOf(DispatcherProvider.BACKGROUND.plus(wrapper)), null, null, new RunTestTask(config, null), 3);

        return Unit.INSTANCE;
    }
}
