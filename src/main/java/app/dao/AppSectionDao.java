/*
 * Writes section rows through Room: each insert method runs an ActionCallback inside a writable
 * transaction via DBUtil.performSuspending, and returns either its result or the
 * coroutine-suspended marker, as suspend calls do. insertAdapter keeps the upsert SQL and the
 * mapping from a section model to its four parameters.
 */
package app.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.fileops.ActionCallback;

import com.utils.antivirustoolkit.data.models.AppSectionModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * DAO of the "sections" table, in the style of Room's generated code. A section inserted again
 * replaces its row, so a screen resets its alert count by inserting its section anew.
 */
public final class AppSectionDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter;

    public AppSectionDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter<AppSectionModel>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sections` (`section`,`alertCount`,`lastIssued`,`lastFixed`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, AppSectionModel entity) {
                statement.bindText(1, entity.section);
                // A null count, lastIssued or lastFixed is bound as SQL NULL rather than as a
                // number, so an unset value stays unset when the row is replaced.
                if (entity.count == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.count);
                }
                if (entity.lastIssued == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.lastIssued);
                }
                if (entity.lastFixed == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.lastFixed);
                }
            }
        };
    }

    public Object insert(AppSectionModel section, Continuation continuation) {
        // The false and true flags ask for a writable connection inside a transaction; the work is
        // the ActionCallback of kind 7, which is handed this DAO and the row.
        return DBUtil.performSuspending(this.db, false, true, new ActionCallback(7, this, section), continuation);
    }

    public Object insertAll(List<AppSectionModel> sections, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, new ActionCallback(8, this, sections), continuation);
    }
}
