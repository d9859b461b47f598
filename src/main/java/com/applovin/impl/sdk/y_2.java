/*
 * Runs one deferred step on static calibration state, picked by the kind fixed at construction;
 * the instance itself never changes, so running it again repeats the same effect on whatever the
 * statics hold then.
 */
package com.applovin.impl.sdk;

import app.sensor.calibration.ProximityCalibrationState;
import app.sensor.calibration.ProximitySensorController;
import app.sensor.calibration.SensorStateHolder;

import sensor.SensorHelper;

import actions.JunkSuccessAction;

/**
 * The app's delayed steps that need no target, by kind. The calibration routines post 17 (light
 * done), 18 (a hand pass counted), 19 (proximity done), 20 (after every proximity reading) and
 * 21 (steps done); screens post 22 to 25 as the end actions of their entrance animations (22 the
 * antivirus result views' slide-up, 23 the junk success screen's background slide, 24 and 25 the
 * calibration success screens'). 19 and 22 to 25 have nothing left to do.
 */
public final class y_2 implements Runnable {
    /**
     * Selects the branch in run; any number without a case does nothing.
     */
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                // The light calibration is done: the next one starts from zero.
                ProximityCalibrationState.reset();
                return;
            case 18:
                // Listening was stopped when the pass was counted; it resumes a moment later while
                // the screen is still shown and the calibration not complete.
                JunkSuccessAction callback = ProximitySensorController.callback;
                // All three must hold: at 100 the calibration is complete, a null callback means
                // no screen registered, and a paused fragment would get readings it does not show.
                if (ProximitySensorController.progress < 100 && callback != null && callback.fragment.isResumed()) {
                    SensorHelper.listener.start();
                }
                return;
            case 20:
                // The reading has settled, so the next pass counts again.
                ProximitySensorController.triggered = false;
                return;
            // Both counters are cleared together, so the next steps run starts with no count and
            // no progress.
            case 21:
                SensorStateHolder.stepCount = 0;
                SensorStateHolder.progress = 0;
                return;
            default:
                return;
        }
    }
}
