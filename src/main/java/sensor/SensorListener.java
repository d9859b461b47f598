/*
 * Used in order: setup picks the sensor and the result handler, then start opens a handler thread
 * and registers. stop undoes both and keeps the chosen sensor for a later start. Readings arrive
 * on the background thread and are forwarded as messages whose what is the sensor type. Because
 * setup replaces sensorCallback, setSensorCallback only takes effect when it is called after
 * setup.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.sensor.calibration.SensorMessageHandler;

/**
 * The one sensor listener that the calibration screens share. It listens to one sensor type at a
 * time on its own handler thread and hands every reading, as Message.obj, to the handler of the
 * calibration routine for that type, which runs on the main thread.
 */
public final class SensorListener implements SensorEventListener {
    public final String threadName = "SensorCalibration";
    public HandlerThread handlerThread;
    public Handler handler;
    public SensorManager sensorManager;
    public Sensor sensor;
    public int sensorType = -1;
    /** The sampling rate given to registerListener; SENSOR_DELAY_GAME unless configured. */
    public int samplingRate = SensorManager.SENSOR_DELAY_GAME;
    /** Receives the readings. */
    public Handler sensorCallback;

    /**
     * Picks the sensor of the given type and the routine for it: 10 (linear acceleration) the
     * shake count, 9 (gravity) the gyroscope sweep, 5 (light) the light changes, 8 (proximity) the
     * hand passes, any other type the steps.
     */
    public void setup(Context context, int type) {
        // Unregisters and ends the old thread first, so the previous sensor stops delivering
        // before the type changes.
        stop();
        this.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        this.sensorType = type;
        // getDefaultSensor returns null when the device lacks the type, and start then does
        // nothing.
        this.sensor = this.sensorManager.getDefaultSensor(type);
        int routine;
        switch (type) {
            case Sensor.TYPE_LINEAR_ACCELERATION:
                routine = 0;
                break;
            case Sensor.TYPE_GRAVITY:
                routine = 1;
                break;
            case Sensor.TYPE_LIGHT:
                routine = 2;
                break;
            case Sensor.TYPE_PROXIMITY:
                routine = 3;
                break;
            default:
                routine = 4;
                break;
        }
        this.sensorCallback = new SensorMessageHandler(Looper.getMainLooper(), routine);
    }

    /** Sets the listener up for the type unless it is already set up for it. */
    public void registerCallbackIfNeeded(Context context, int type) {
        // When the type matches, the current callback and any running registration are left as
        // they are.
        if (this.sensorManager == null || this.sensorType != type) {
            setup(context, type);
        }
    }

    public void start(Context context, int type) {
        setup(context, type);
        start();
    }

    public void configure(int samplingRate) {
        // The rate is read only when start registers, so a new rate needs stop and then start to
        // apply.
        this.samplingRate = samplingRate;
    }

    public void setSensorCallback(Handler callback) {
        this.sensorCallback = callback;
    }

    /** Registers on a new handler thread; does nothing while registered or without the sensor. */
    public void start() {
        // Guards against registering twice: a second start while the thread exists returns early.
        if (this.handlerThread != null || this.sensorManager == null || this.sensor == null) {
            return;
        }
        this.handlerThread = new HandlerThread(this.threadName, 10);
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        // Events are delivered on the handler thread's looper, not on the main thread.
        this.sensorManager.registerListener(this, this.sensor, this.samplingRate, this.handler);
    }

    public void stop() {
        if (this.sensorManager != null) {
            // Unregistered before the thread quits, so no events are posted to a looper that is
            // shutting down.
            this.sensorManager.unregisterListener(this);
        }
        if (this.handlerThread != null) {
            // quitSafely lets messages already queued run before the looper ends.
            this.handlerThread.quitSafely();
        }
        // Clearing both fields lets start run again later.
        this.handlerThread = null;
        this.handler = null;
    }

    public void stopListening() {
        stop();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Handler callback = this.sensorCallback;
        if (callback != null) {
            // what carries the sensor type and obj the SensorEvent; a reading is dropped when no
            // callback is set.
            callback.obtainMessage(this.sensorType, event).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
