package accelcalibration

import app.sensor.calibration.SensorCompletionTask
import sensors.SensorType

/** Completes the accelerometer calibration. */
class AccelerometerCompletionTask(viewModel: CalibrationAccelerometerViewModel) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.ACCELEROMETER)
