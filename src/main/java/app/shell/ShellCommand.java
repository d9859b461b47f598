package app.shell;

/** A command line for the root shell. */
public final class ShellCommand {
    public final String[] commands;

    public ShellCommand(String[] commands) {
        this.commands = commands;
    }
}
