package proximity

import app.sensor.calibration.SensorCompletionTask
import proximitycalibration.ProximityViewModel
import sensors.SensorType

/** Completes the proximity sensor calibration. */
class ProximityCompletionTask(viewModel: ProximityViewModel) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.PROXIMITY)
