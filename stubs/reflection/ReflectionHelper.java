package reflection;

import java.lang.reflect.Constructor;

import records.RecordSupport;

/**
 * Stand-in for Gson's ReflectionHelper, named by the library leftovers in
 * crashreport.core.ReportHelper.
 */
public final class ReflectionHelper {
    public static RecordSupport recordSupport = new RecordSupport();

    /**
     * Constructor.toString adds modifiers and any throws clause, which Gson's version leaves out.
     */
    public static String constructorToString(Constructor constructor) {
        return constructor.toString();
    }
}
