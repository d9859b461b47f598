/*
 * A Kotlin suspend lambda written as its state machine, with two writes in sequence: label 0
 * collects and stores the sections, label 1 does the same for the sensors, and label 2 only checks
 * the last result. The component is read from the view model's repository on every entry, before
 * the switch. Each list is taken from the view model's LiveData at the moment its step runs, so
 * items that arrive later are not written.
 */
package app.dashboard;

import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.ArrayList;
import java.util.List;

import app.base.AppComponent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores the problems found while the app was in the background: the named
 * sections with the alert count the dashboard just gave them, and the named sensors marked as not
 * working. Empty lists store nothing.
 */
public final class SaveProblemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ArrayList<String> problems;
    public final DashboardViewModel viewModel;
    public final ArrayList<String> sensorProblems;

    public SaveProblemsJob(ArrayList<String> problems, DashboardViewModel viewModel, ArrayList<String> sensorProblems, Continuation completion) {
        super(2, completion);
        this.problems = problems;
        this.viewModel = viewModel;
        this.sensorProblems = sensorProblems;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveProblemsJob(this.problems, this.viewModel, this.sensorProblems, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveProblemsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AppComponent component = (AppComponent) this.viewModel.repository.payload;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                List<AppSectionModel> sections = new ArrayList<>();
                // Nothing is stored when the sections LiveData has no value yet, and the sensors
                // step still runs.
                List<?> current = (List<?>) this.viewModel.sections.getValue();
                if (current != null) {
                    for (Object item : current) {
                        AppSectionModel section = (AppSectionModel) item;
                        // Names must match exactly: with problems holding only A and the list
                        // holding A and B, only A is written, with lastIssued set to now. The new
                        // time is set on the list items themselves before they are written.
                        if (this.problems.contains(section.section)) {
                            section.lastIssued = System.currentTimeMillis();
                            sections.add(section);
                        }
                    }
                }
                this.label = 1;
                // An empty list skips the write, and since label is already 1, control falls
                // straight into the sensor step.
                if (!sections.isEmpty() && component.database.getHolder().insertAll(sections, this) == suspended) {
                    return suspended;
                }
            }
            // Falls through once the sections are stored (at once, or on resumption below).
            case 1: {
                // After a direct fall-through, result is still the Unit passed in and cannot fail;
                // on resumption it carries the outcome of the sections write.
                ResultKt.throwOnFailure(result);
                List<SensorModel> sensors = new ArrayList<>();
                List<?> current = (List<?>) this.viewModel.sensors.getValue();
                if (current != null) {
                    for (Object item : current) {
                        SensorModel sensor = (SensorModel) item;
                        if (this.sensorProblems.contains(sensor.sensorName)) {
                            sensor.lastIssued = System.currentTimeMillis();
                            sensors.add(sensor);
                        }
                    }
                }
                this.label = 2;
                // When neither list needs a write, the job finishes without ever suspending.
                if (!sensors.isEmpty() && component.database.sensorDao().insertAll(sensors, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Reached only after the sensors write suspended; a failed write is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
