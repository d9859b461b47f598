package reflect;

import kotlin.jvm.functions.Function2;

/**
 * A setter can also be invoked as a two-argument function.
 */
public abstract interface Setter extends Invokable, Function2 {
}
