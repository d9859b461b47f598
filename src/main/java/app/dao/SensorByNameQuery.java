/*
 * Runs on a Room connection: invoke() prepares the lookup, binds the name, steps through every
 * matching row and maps each row to a SensorModel, closing the statement in every case. The
 * argument must be a SQLiteConnection and sensorName a String, or the casts throw
 * ClassCastException.
 */
package app.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Query of the sensors DAO: variant 1 reads the rows of the one sensor named by the argument, with
 * the same mapping as the query of all sensors.
 */
public final class SensorByNameQuery implements Function1 {
    public final Object sensorName;
    public final int variant;

    public SensorByNameQuery(Object sensorName, int variant) {
        this.sensorName = sensorName;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object) {
        SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM sensors WHERE sensor = ?");
        try {
            // The name is bound as a parameter, never written into the SQL.
            statement.bindText(1, (String) this.sensorName);
            // Column indexes are looked up once, before the loop, and a missing column throws
            // instead of reading from a wrong slot.
            int sensorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sensor");
            int isOkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOk");
            int lastIssuedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastIssued");
            int lastFixedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastFixed");
            ArrayList<SensorModel> arrayList = new ArrayList<SensorModel>();
            while (statement.step()) {
                String sensor = statement.isNull(sensorIndex) ? null : statement.getText(sensorIndex);
                // isOk is stored as an integer: NULL maps to null, 0 to false and any other value
                // to true, so a stored 2 reads back as true.
                Integer isOkValue = statement.isNull(isOkIndex) ? null : Integer.valueOf((int) statement.getLong(isOkIndex));
                Boolean isOk = isOkValue == null ? null : Boolean.valueOf(isOkValue != 0);
                Long lastIssued = statement.isNull(lastIssuedIndex) ? null : Long.valueOf(statement.getLong(lastIssuedIndex));
                Long lastFixed = statement.isNull(lastFixedIndex) ? null : Long.valueOf(statement.getLong(lastFixedIndex));
                arrayList.add(new SensorModel(sensor, isOk, lastIssued, lastFixed));
            }
            // When no row matches, the result is an empty list, not null.
            return arrayList;
        } finally {
            // Runs even when a read throws, so the statement is closed before the call ends.
            statement.close();
        }
    }
}
