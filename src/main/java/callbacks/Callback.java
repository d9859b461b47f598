package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback: invoke(value).
 */
public interface Callback<T> extends Function1<T, Object> {
}
