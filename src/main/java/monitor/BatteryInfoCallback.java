/*
 * Implementers receive each reading as one BatteryLevel through the single method.
 */
package monitor;

import power.BatteryLevel;

/** Receives each new battery reading. */
public interface BatteryInfoCallback {
    void updateBatteryInfo(BatteryLevel info);
}
