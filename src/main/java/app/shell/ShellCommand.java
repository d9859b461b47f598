package app.shell;

/** A command line for the root shell. */
public final class ShellCommand {
    public final String[] commands;

    public ShellCommand(String[] commands) {
        this.commands = commands;
    }

    /** Runs each line through the shell, in order, and waits for it; a line that fails does not stop the rest. */
    public void run() {
        for (String command : commands) {
            try {
                new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start().waitFor();
            } catch (Exception ignored) {
                // the next line still runs
            }
        }
    }
}
