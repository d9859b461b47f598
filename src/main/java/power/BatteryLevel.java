/*
 * An immutable value for one battery reading, with every field set once in the constructor.
 */
package power;

/**
 * One battery reading: level in percent, temperature in degrees Celsius, capacities and the current
 * draw in mAh, and the health as text.
 */
public final class BatteryLevel {
    public final int level;
    public final float temperature;
    /**
     * This is estimated, not measured: read scales the remaining charge by the level, and the
     * value stays 0 when the level is 0.
     */
    public final int totalCapacity;
    public final int currentCapacity;
    public final String health;
    public final int currentConsumption;

    public BatteryLevel(int level, float temperature, int totalCapacity, int currentCapacity, String health,
            int currentConsumption) {
        this.level = level;
        this.temperature = temperature;
        this.totalCapacity = totalCapacity;
        this.currentCapacity = currentCapacity;
        this.health = health;
        this.currentConsumption = currentConsumption;
    }
}
