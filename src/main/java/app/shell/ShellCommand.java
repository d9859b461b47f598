/*
 * Each entry runs as its own sh -c process with stderr merged into stdout, so no shell state, such
 * as a changed directory or variables, carries from one line to the next.
 */
package app.shell;

/** A command line for the root shell. */
public final class ShellCommand {
    public final String[] commands;

    public ShellCommand(String[] commands) {
        this.commands = commands;
    }

    /**
     * Runs each line through the shell, in order, and waits for it; a line that fails does not stop
     * the rest. Whether every line succeeded.
     */
    public boolean run() {
        // Starts true, so an empty array reports success. Each line's result is ANDed in, so one
        // nonzero exit or exception makes it false while later lines still run.
        boolean ok = true;
        for (String command : commands) {
            try {
                ok &= new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start().waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
        }
        return ok;
    }
}
