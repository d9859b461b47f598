package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's lazy value under the name the library leftover app.support.GridDrawer (a
 * copy of williamchart's AxisGrid) gives its paint delegate: the initializer runs on first read.
 */
public final class LazyPaint implements Lazy {
    private final Function0 initializer;
    private Object value;
    private boolean initialized;

    public LazyPaint(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
