/*
 * A two-argument suspend block that takes no input value and sets the stored list as the view
 * model's sensors value. create copies the block onto a new completion, invoke runs that copy at
 * once, and invokeSuspend first rethrows any failure carried in the resumed result.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Coroutine body that publishes a sensor list on the view model.
public final class PublishSectionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DashboardViewModel viewModel;
    public final List sections;

    public PublishSectionsContinuation(final DashboardViewModel viewModel, final List sections, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.sections = sections;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new PublishSectionsContinuation(this.viewModel, this.sections, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // create ignores the scope argument and keeps only the completion; the body finishes
        // without suspending, so Unit is returned directly.
        final PublishSectionsContinuation continuation = (PublishSectionsContinuation) this.create(scope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // LiveData.setValue must run on the main thread, so this block has to be dispatched there.
        this.viewModel.sensors.setValue(this.sections);
        return Unit.INSTANCE;
    }
}
