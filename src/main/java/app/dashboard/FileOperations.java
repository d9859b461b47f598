/*
 * A Kotlin suspend lambda written as its state machine: invoke() creates a fresh instance bound to
 * the caller's continuation and runs invokeSuspend, whose label field records where to resume.
 * Label 0 builds the rows and starts insertAll. Label 1 is reached only when that insert suspended
 * and later resumes. Any other label means resume was called before invoke.
 */
package app.dashboard;

import com.utils.antivirustoolkit.data.models.AppSectionModel;

import java.util.ArrayList;
import java.util.List;

import app.base.AppComponent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.ScreenType;

/**
 * Coroutine body launched when the "sections" table held fewer than five rows: it writes one row
 * per ScreenType with no alerts. The table's LiveData then delivers the full list to the dashboard.
 */
public final class FileOperations extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DashboardViewModel viewModel;

    public FileOperations(DashboardViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileOperations(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileOperations) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                List<AppSectionModel> sections = new ArrayList<>();
                for (ScreenType type : ScreenType.values()) {
                    // Each row is keyed by the enum constant's name, with an alert count of 0 and
                    // no issue or fix time.
                    sections.add(new AppSectionModel(type.name(), 0, null, null));
                }
                // Set before the call, so that if insertAll suspends, resumption re-enters
                // invokeSuspend at case 1 instead of building the rows and inserting them again.
                this.label = 1;
                if (((AppComponent) this.viewModel.repository.payload).database.getHolder().insertAll(sections, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure from the resumed insert, so a failed write ends the coroutine
                // with that exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
