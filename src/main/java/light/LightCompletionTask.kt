package light

import app.sensor.calibration.SensorCompletionTask
import lightcalibration.LightCalibrationViewModel
import sensors.SensorType

/** Completes the light sensor calibration. */
class LightCompletionTask(viewModel: LightCalibrationViewModel) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.LIGHT)
