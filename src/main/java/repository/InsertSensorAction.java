/*
 * Adds no behaviour of its own: it only narrows the row to SensorModel, which the parent then
 * sends to the sensor DAO.
 */
package repository;

import com.utils.antivirustoolkit.data.models.SensorModel;

import crashreport.core.ReportHelper;

import kotlin.coroutines.Continuation;

/** The body of the sensor insert flow, which InsertSectionAction runs. */
public final class InsertSensorAction extends InsertSectionAction {
    public InsertSensorAction(ReportHelper helper, SensorModel sensor, Continuation completion) {
        super(helper, sensor, completion);
    }
}
