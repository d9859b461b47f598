package output;

/**
 * Stand-in for FreeMarker's StackTraceWriter, which the library leftovers in
 * crashreport.core.ReportHelper implement under this name.
 */
public interface StackTraceOutput {
    void printStackTrace(Throwable throwable);

    void print(String text);

    void println(String text);

    void newLine();
}
