/*
 * Writes sensor rows through Room: insert and insertAll each run an ActionCallback inside a
 * writable transaction via DBUtil.performSuspending, and return its result or the
 * coroutine-suspended marker. The adapter maps a model to the upsert's four parameters; the
 * model's isCalibrated feeds the isOk column and its timestamp feeds lastFixed.
 */
package app.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.fileops.ActionCallback;

import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * DAO of the "sensors" table, in the style of Room's generated code. A sensor inserted again
 * replaces its row, which is how a calibration result is stored.
 */
public final class SensorDao {
    public final RoomDatabase roomDatabase;
    public final EntityInsertAdapter insertAdapter;

    public SensorDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.insertAdapter = new EntityInsertAdapter<SensorModel>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sensors` (`sensor`,`isOk`,`lastIssued`,`lastFixed`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SensorModel entity) {
                statement.bindText(1, entity.sensorName);
                if (entity.isCalibrated == null) {
                    statement.bindNull(2);
                } else {
                    // SQLite has no boolean type, so true is stored as 1 and false as 0; null
                    // stays NULL, which the by-name query maps back to null.
                    statement.bindLong(2, entity.isCalibrated ? 1L : 0L);
                }
                if (entity.lastIssued == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.lastIssued);
                }
                if (entity.timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.timestamp);
                }
            }
        };
    }

    public Object insert(SensorModel sensor, Continuation continuation) {
        // The ActionCallback receives kind 9 here and kind 10 in insertAll, together with this DAO
        // and the data to write.
        return DBUtil.performSuspending(this.roomDatabase, false, true, new ActionCallback(9, this, sensor), continuation);
    }

    public Object insertAll(List<SensorModel> sensors, Continuation continuation) {
        return DBUtil.performSuspending(this.roomDatabase, false, true, new ActionCallback(10, this, sensors), continuation);
    }
}
