package repository;

/**
 * Stand-in for the holder of Firebase Crashlytics' report controller, read by the library leftovers
 * in crashreport.core.ReportHelper (this is not the app's sections DAO, app.dao.AppSectionDao).
 */
public final class AppSectionDao {
    public final Object controller;

    public AppSectionDao(Object controller) {
        this.controller = controller;
    }
}
