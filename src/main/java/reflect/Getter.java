package reflect;

import functions.Callback;

/**
 * A getter can also be invoked as a one-argument Callback.
 */
public abstract interface Getter extends Accessor, Callback {
}
