package app.dashboard;

/**
 * The fragment component's injector for the dashboard; the fragment's base casts its component to
 * it.
 */
public interface DashboardFragmentInjector {
}
