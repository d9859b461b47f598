/*
 * Callback through which the folder picker's breadcrumb bar reports taps.
 */
package app.breadcrumbs;

/** Told which breadcrumb of the folder picker was tapped. */
public interface BreadcrumbListener {
    /**
     * position is the tapped breadcrumb's index in the bar.
     */
    void onBreadcrumbClick(int position);
}
