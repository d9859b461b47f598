package app.callbacks;

/**
 * Stand-in for the unknown library callback that the library leftover app.command.CommandHandler
 * builds on a looper thread; it does nothing.
 */
public final class ReadyCallback {
    public final Object handler;
    public final int kind;

    public ReadyCallback(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
