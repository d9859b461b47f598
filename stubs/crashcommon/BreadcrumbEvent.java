package crashcommon;

import reporting.ReportCore;

/**
 * Stand-in for Firebase Crashlytics' breadcrumb handler, passed to breadcrumbs.BreadcrumbListener
 * by the library leftovers; core is the Crashlytics core it writes to.
 */
public final class BreadcrumbEvent {
    public final ReportCore core;

    public BreadcrumbEvent(ReportCore core) {
        this.core = core;
    }
}
