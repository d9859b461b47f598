package app.dispatch;

/**
 * Stand-in for the unknown library runnable that the library leftover app.fileops.UiPostCallback
 * builds from a flag and runs on the UI thread; it does nothing.
 */
public final class DialogPresenter implements Runnable {
    public final boolean flag;
    public final int kind;

    public DialogPresenter(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
