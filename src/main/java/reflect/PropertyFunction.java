/*
 * Combines PropertyInfo with a two-argument Kotlin function type; adds no members.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface PropertyFunction extends PropertyInfo, Function2 {
}
