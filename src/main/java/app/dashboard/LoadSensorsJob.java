/*
 * A Kotlin suspend lambda written as its state machine: invoke() binds a fresh instance to the
 * caller's continuation and runs invokeSuspend, which uses label to tell whether it is starting or
 * resuming. It needs the context to ask which sensors the phone has, and it needs the view model's
 * repository to reach the database.
 */
package app.dashboard;

import android.content.Context;

import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.List;

import app.base.AppComponent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import sensors.SensorType;

/**
 * Coroutine body launched when the "sensors" table came back empty: it writes one row per
 * SensorType that the phone has, none of them calibrated yet. The table's LiveData then delivers
 * the list again, and the dashboard counts the sensors still to calibrate.
 */
public final class LoadSensorsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DashboardViewModel viewModel;
    public final Context context;

    public LoadSensorsJob(DashboardViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSensorsJob(this.viewModel, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadSensorsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The rows come ready-made from SensorType.onPhone, so what each row holds is
                // decided there, not here.
                List<SensorModel> sensors = SensorType.onPhone(this.context);
                // Moved on before insertAll, so a suspended insert resumes into case 1 instead of
                // repeating the write.
                this.label = 1;
                if (((AppComponent) this.viewModel.repository.payload).database.sensorDao().insertAll(sensors, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed insert surfaces here as an exception from the coroutine; otherwise the
                // job ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
