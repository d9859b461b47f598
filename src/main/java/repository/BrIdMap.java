package repository;

import com.utils.antivirustoolkit.data.models.SensorModel;

import crashreport.core.ReportHelper;

import kotlin.coroutines.Continuation;

/** The repository's name for the sensor's insert flow body, which InsertSectionAction runs. */
public final class BrIdMap extends InsertSectionAction {
    public BrIdMap(ReportHelper helper, SensorModel sensor, Continuation completion) {
        super(helper, sensor, completion);
    }
}
