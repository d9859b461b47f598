/*
 * Implements a suspend lambda by hand, as a Function2 that takes the scope and a continuation.
 * invoke runs complete() inside the caller's coroutine. complete builds a SensorModel marked
 * calibrated at the current time, saves it through repository.fetchSensor and, only after that
 * flow has finished, sets it on result.
 */
package app.sensor.calibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.OnceSupplier
import com.utils.antivirustoolkit.data.models.SensorModel
import crashreport.core.ReportHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import sensors.SensorType

/**
 * Run when a calibration completes, as a suspend block in its compiled two-argument form (scope,
 * continuation): stores the sensor as calibrated now, keeping the time it was last found faulty,
 * and then posts it, once, as the screen's result.
 */
open class SensorCompletionTask(
    private val repository: ReportHelper,
    private val reading: LiveData<*>,
    private val result: MutableLiveData<Any?>,
    private val type: SensorType,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { complete() }
        // Starts the block without a dispatcher hop. It returns COROUTINE_SUSPENDED if complete()
        // suspends and its result otherwise, which is how a compiled suspend function reports
        // back.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun complete() {
        // lastIssued comes from the previous model; it is null when reading holds no value yet.
        val current = reading.value as SensorModel?
        val model = SensorModel(type.name, true, current?.lastIssued, System.currentTimeMillis())
        // An empty collect only drains the flow, so the save finishes before result is set. An
        // exception from the flow propagates, and result stays unchanged.
        repository.fetchSensor(model).collect { }
        result.value = OnceSupplier<SensorModel>(model)
    }
}
