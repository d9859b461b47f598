/*
 * Runs a suspendable flow block as a resumable state machine: label records where to resume, and
 * L$0 carries the FlowCollector across a suspension. Each call to invoke runs a fresh copy from
 * label 0. A SensorModel row goes to the sensor DAO and any other row goes to the section holder.
 * The insert's return value is what gets emitted.
 */
package repository;

import app.base.AppComponent;

import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;

import crashreport.core.ReportHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Body of the flow that the repository returns for a section or a sensor: it inserts the row through
 * its DAO and emits the result once the row is written.
 */
public class InsertSectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final ReportHelper helper;
    public final Object row;

    public InsertSectionAction(ReportHelper helper, Object row, Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.row = row;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance for each collection keeps label and L$0 separate between collectors.
        InsertSectionAction action = new InsertSectionAction(this.helper, this.row, completion);
        action.L$0 = value;
        return action;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((InsertSectionAction) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlowCollector collector;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                collector = (FlowCollector) this.L$0;
                // Set before the insert call so that, if the insert suspends, the resumed call
                // enters case 1 with the insert's result.
                this.label = 1;
                AppComponent component = (AppComponent) this.helper.payload;
                // row must be a SensorModel or an AppSectionModel; any other type fails the cast.
                result = this.row instanceof SensorModel
                        ? component.database.sensorDao().insert((SensorModel) this.row, this)
                        : component.database.getHolder().insert((AppSectionModel) this.row, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                collector = (FlowCollector) this.L$0;
                // Rethrows a failure delivered on resume, so a failed insert never reaches emit.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The collector is released and label moved to 2 before emitting, so a resume after emit
        // only returns Unit.
        this.L$0 = null;
        this.label = 2;
        if (collector.emit(result, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
