/*
 * Callback interface through which energy switch rows report a flip to their owner.
 */
package app.battery;

/** Told when the user flips one of the energy-saving switches. */
public interface EnergySwitchCallback {
    /**
     * position is the row's adapter position, and type may be null.
     */
    void onSwitchChanged(int position, boolean value, Long type);
}
