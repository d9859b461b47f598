package app.ui.countdown;

import androidx.lifecycle.MutableLiveData;

import com.utils.antivirustoolkit.ui.progress.ProgressFragment;

import checks.NullChecks;
import continuation.Continuation2;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSuspended;
import lambdas.SuspendLambda;
import app.ads.ScanViewModel;
import state.StateSource;
import util.FileUtils;

/**
 * Posts the app and Wi-Fi lists of the state source to the main view model.
 */
public final class ProgressStateCoroutine extends SuspendLambda implements Function2 {

    public final StateSource stateSource;
    public final ProgressFragment fragment;

    public ProgressStateCoroutine(ProgressFragment progressFragment, StateSource homeUiState, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = progressFragment;
        this.stateSource = homeUiState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ProgressStateCoroutine(fragment, stateSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance bound to the given continuation, so each call has its own state.
        return ((ProgressStateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        // Checks the resume value before any list is posted. Every path returns Unit or throws, so
        // this body never suspends.
        FileUtils.throwOnFailure(obj);
        ProgressFragment fragment = this.fragment;
        ScanViewModel mainViewModel = fragment.mainViewModel;
        if (mainViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        MutableLiveData mutableLiveData = mainViewModel.appList;
        StateSource source = this.stateSource;
        // With postValue the lists can be set from any thread. Observers get them later on the
        // main thread, and a quick second post replaces the first.
        mutableLiveData.postValue(source.getApps());
        ScanViewModel mainViewModel2 = fragment.mainViewModel;
        // mainViewModel is read again here. If it is now null, the app list has been posted but
        // the Wi-Fi list has not.
        if (mainViewModel2 != null) {
            mainViewModel2.wifiList.postValue(source.getWifiNetworks());
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }
}
