package records;

/**
 * Stand-in for Gson's record support (ReflectionHelper.RecordHelper), named by the library leftovers
 * in crashreport.core.ReportHelper.
 */
public class RecordSupport {
}
