/*
 * Coroutine body, written as a state machine, that stores the antivirus section once when the
 * result screen's view model starts it. label records how far the body has got: 0 before the
 * insert, 1 after the insert suspended and resumed. The insert goes through the repository's
 * AppComponent database and its sections DAO.
 */
package antivirusresult;

import com.utils.antivirustoolkit.data.models.AppSectionModel;

import app.base.AppComponent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when the antivirus result screen opens: the scan is done, so the dashboard's
 * antivirus section is stored again with no alerts and the time it was dealt with.
 */
public final class ViewModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on a fresh instance; it is set to 1 just before the insert so that a resume enters the
     * second branch.
     */
    public int label;
    public final AntivirusViewModel viewModel;

    public ViewModelLoader(AntivirusViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same view model, so label begins at 0.
        return new ViewModelLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker that suspending calls return, in place of a result, when they must wait.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was started with a failed result.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Same shape as the seed rows in AppDatabase, but with the current epoch
                // milliseconds in the last field instead of null.
                AppSectionModel section = new AppSectionModel("ANTIVIRUS", 0, null, System.currentTimeMillis());
                // When the insert suspends, the marker is returned and the body exits. On resume,
                // label is 1 and the body only checks the result.
                if (((AppComponent) this.viewModel.repository.payload).database.getHolder().insert(section, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the insert: a failed insert rethrows here, otherwise Unit is
                // returned.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend ran on an instance that was never started
                // through create.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
