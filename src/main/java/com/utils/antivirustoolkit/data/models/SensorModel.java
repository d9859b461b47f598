/*
 * Room stores each instance as one row, keyed by the sensor's name.
 */
package com.utils.antivirustoolkit.data.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Calibration state of one sensor: a row of the "sensors" table. sensorName is a SensorType name,
 * isCalibrated tells whether the sensor works, timestamp is when it was last fixed.
 */
@Entity(tableName = "sensors")
public final class SensorModel {
    /**
     * In SQL the columns are sensor, isOk and lastFixed, standing for sensorName, isCalibrated and
     * timestamp.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "sensor")
    public String sensorName;
    @ColumnInfo(name = "isOk")
    public Boolean isCalibrated;
    /**
     * Only lastIssued uses its field name as its column name.
     */
    public Long lastIssued;
    @ColumnInfo(name = "lastFixed")
    public Long timestamp;

    public SensorModel(@NonNull String sensorName, Boolean isCalibrated, Long lastIssued, Long timestamp) {
        this.sensorName = sensorName;
        this.isCalibrated = isCalibrated;
        this.lastIssued = lastIssued;
        this.timestamp = timestamp;
    }
}
