/*
 * Combines Kotlin's KFunction with a two-argument function type; declares nothing else.
 */
package reflect;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public abstract interface Setter extends KFunction, Function2 {
}
