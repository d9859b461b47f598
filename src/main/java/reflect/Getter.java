/*
 * Combines Accessor with a one-argument Kotlin function type; declares nothing else.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public abstract interface Getter extends Accessor, Function1 {
}
