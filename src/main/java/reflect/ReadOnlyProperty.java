/*
 * Property description usable as a one-argument function, reading a value, a delegate or a Getter
 * for a receiver.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReadOnlyProperty extends PropertyInfo, Function1 {


    Object get(Object receiver);


    Object getDelegate(Object receiver);


    Getter getGetter();
}
