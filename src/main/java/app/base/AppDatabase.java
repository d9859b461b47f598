/*
 * The database is built once per process through getInstance, and on first creation the Seed
 * callback fills both tables. The open delegate creates the two tables and checks their shape on
 * every open using validate. It also starts the invalidation tracker that observers rely on.
 * getHolder and sensorDao each lazily build one DAO over this instance, and with no migrations,
 * auto-migrations or type converters, version 1 is the only schema.
 */
package app.base;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.dao.AppSectionDao;
import app.dao.SensorDao;

import app.fileops.ActionCallback;

import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import model.ScreenType;
import sensors.SensorType;

/**
 * The app's Room database, written in the style of Room's generated code: table "sections" holds
 * one row per dashboard section with its alert count, table "sensors" one row per calibratable
 * sensor with its state.
 */
public final class AppDatabase extends RoomDatabase {
    /**
     * File name of the database on disk; a different name would open a new, empty database that is
     * seeded again.
     */
    public static final String NAME = "antivirus_toolkit.db";
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built database to
     * other threads.
     */
    public static volatile AppDatabase instance;

    /**
     * Created lazily by getHolder and sensorDao; volatile for the same unlocked first read.
     */
    public volatile AppSectionDao appSectionDao;
    public volatile SensorDao sensorDao;

    /**
     * One database per process, so the invalidation tracker of every holder sees every write.
     */
    public static AppDatabase getInstance(Context context) {
        // The first check, without the lock, keeps later calls cheap. The second, inside the lock,
        // stops two threads that both passed the first check from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context goes to both the builder and the seed, so an
                    // activity passed in is never held.
                    instance = new RoomDatabase.Builder<AppDatabase>(JvmClassMappingKt.getKotlinClass(AppDatabase.class), NAME,
                            AppDatabase::new, context.getApplicationContext())
                            .addCallback(new Seed(context.getApplicationContext()))
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * The rows the app starts with: every section that the dashboard lists, with no alerts, and
     * every sensor of this phone that the calibration lists, not yet calibrated.
     */
    public static final class Seed extends RoomDatabase.Callback {
        /**
         * Application context, kept for reading the phone's sensors when the database file is
         * first created.
         */
        private final Context context;

        public Seed(Context context) {
            this.context = context;
        }

        /**
         * Room calls this only when the database file is created, not on later opens, so these
         * rows are written once.
         */
        @Override
        public void onCreate(SQLiteConnection connection) {
            List<AppSectionModel> sections = new ArrayList<>();
            // One row per ScreenType constant, keyed by its name(), with 0 alerts and both times
            // null; renaming a constant changes the key its row is stored under.
            for (ScreenType type : ScreenType.values()) {
                sections.add(new AppSectionModel(type.name(), 0, null, null));
            }
            // Only the sensors that SensorType.onPhone reports for this device are seeded, so the
            // rows differ between phones.
            List<SensorModel> sensors = SensorType.onPhone(context);
            AppDatabase database = instance;
            // Both lists go to ActionCallback with the connection Room passes in and a DAO over
            // this database, sections first and sensors second.
            new ActionCallback(8, new AppSectionDao(database), sections).invoke(connection);
            new ActionCallback(10, new SensorDao(database), sensors).invoke(connection);
        }
    }

    /**
     * Returned as the sections DAO, whose db is this database.
     */
    public AppSectionDao getHolder() {
        // Unlocked fast path once the DAO exists; the locked block checks again so that only one
        // DAO is ever built.
        if (appSectionDao != null) {
            return appSectionDao;
        }
        synchronized (this) {
            if (appSectionDao == null) {
                appSectionDao = new AppSectionDao(this);
            }
            return appSectionDao;
        }
    }

    /**
     * The same lazy, single-instance pattern as getHolder, for the sensors table.
     */
    public SensorDao sensorDao() {
        if (sensorDao != null) {
            return sensorDao;
        }
        synchronized (this) {
            if (sensorDao == null) {
                sensorDao = new SensorDao(this);
            }
            return sensorDao;
        }
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1 and its identity hash. The same hash string is also written into
        // room_master_table below, and Room compares them on open, so a schema change must update
        // all three occurrences together.
        return new RoomOpenDelegate(1, "5c5ef9a9093ec2322af27ab993290b57", "5c5ef9a9093ec2322af27ab993290b57") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // These column names and types must agree with validate: a TEXT primary key
                // followed by three nullable INTEGER columns.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sections` (`section` TEXT NOT NULL, `alertCount` INTEGER, `lastIssued` INTEGER, `lastFixed` INTEGER, PRIMARY KEY(`section`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sensors` (`sensor` TEXT NOT NULL, `isOk` INTEGER, `lastIssued` INTEGER, `lastFixed` INTEGER, PRIMARY KEY(`sensor`))");
                // Room's bookkeeping table, which holds the identity hash checked on later opens;
                // INSERT OR REPLACE keeps it to a single row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c5ef9a9093ec2322af27ab993290b57')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the two app tables are dropped; room_master_table is left for Room to
                // manage.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sections`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sensors`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts change tracking on this connection; without it, observers of sections or
                // sensors would not learn of writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Room's standard step before migrating; these tables have no FTS triggers, so
                // there is nothing for it to drop.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Sections are checked first and a failure there is returned at once, so sensors
                // is checked only when sections matches.
                RoomOpenDelegate.ValidationResult sections = validate(connection, "sections", "section", "alertCount");
                if (!sections.isValid) {
                    return sections;
                }
                return validate(connection, "sensors", "sensor", "isOk");
            }
        };
    }

    /**
     * Builds the expected shape of one table: the key is a NOT NULL TEXT primary key at position
     * 1, and state, lastIssued and lastFixed are nullable INTEGER columns. The table has no
     * foreign keys or indices. For "sensors", the key is "sensor" and the state column is "isOk".
     */
    static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String table, String key, String state) {
        Map<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put(key, new TableInfo.Column(key, "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(state, new TableInfo.Column(state, "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastIssued", new TableInfo.Column("lastIssued", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastFixed", new TableInfo.Column("lastFixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(connection, table);
        // TableInfo equality compares columns, foreign keys and indices. Any difference, such as a
        // missing lastFixed column, fails validation with both shapes in the message.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // A valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; both app tables are watched by name, and those
        // names must match the CREATE statements.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "sections", "sensors");
    }

    @Override
    public void clearAllTables() {
        // false because neither table declares foreign keys, so no foreign-key check is needed
        // after clearing.
        performClear(false, "sections", "sensors");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // No type converters are needed, since every column stores TEXT or INTEGER directly.
        return new HashMap<>();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations; with a single schema version there is nothing to migrate.
        return new ArrayList<>();
    }
}
