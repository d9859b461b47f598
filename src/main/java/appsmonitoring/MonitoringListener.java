package appsmonitoring;

/** The apps monitoring screen, as its loader and buttons see it. */
public interface MonitoringListener {
}
