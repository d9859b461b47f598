/*
 * Kotlin suspend lambda that copies the state source's app list and Wi-Fi network list into two
 * LiveData fields of the fragment's main view model. create builds a fresh instance bound to a new
 * continuation. invoke runs create and then the body. run executes the body directly without any
 * continuation. The body uses postValue, so it may run off the main thread, and observers receive
 * the values later on the main thread.
 */
package app.ui.countdown;

import androidx.lifecycle.MutableLiveData;

import com.utils.antivirustoolkit.ui.progress.ProgressFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ads.ScanViewModel;
import state.StateSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Posts the app and Wi-Fi lists of the state source to the main view model.
 */
public final class ProgressStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateSource stateSource;
    public final ProgressFragment fragment;

    public ProgressStateCoroutine(ProgressFragment progressFragment, StateSource homeUiState, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.fragment = progressFragment;
        this.stateSource = homeUiState;
    }

    public ProgressStateCoroutine(ProgressFragment progressFragment, StateSource stateSource) {
        this(progressFragment, stateSource, null);
    }

    /**
     * Runs the body at once on the calling thread; it never suspends.
     */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressStateCoroutine(fragment, stateSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned, since the body has no suspension point.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, as the coroutine contract requires
        // before the body runs.
        ResultKt.throwOnFailure(obj);
        ScanViewModel mainViewModel = fragment.mainViewModel;
        // mainViewModel is lateinit; if it is unset, this throws before anything is posted.
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        MutableLiveData mutableLiveData = mainViewModel.appList;
        StateSource source = this.stateSource;
        mutableLiveData.postValue(source.getApps());
        ScanViewModel mainViewModel2 = fragment.mainViewModel;
        // The field is read again here; if it is null at this point, the app list has already been
        // posted but the Wi-Fi list is not.
        if (mainViewModel2 != null) {
            mainViewModel2.wifiList.postValue(source.getWifiNetworks());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }
}
