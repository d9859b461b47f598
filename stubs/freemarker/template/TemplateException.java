package freemarker.template;

import java.io.PrintStream;

/**
 * Stand-in for FreeMarker's TemplateException as the library leftovers in
 * crashreport.core.ReportHelper call it: c prints the stack trace, a member the served FreeMarker
 * does not have under that name.
 */
public class TemplateException extends Exception {
    public void c(PrintStream stream) {
        printStackTrace(stream);
    }
}
