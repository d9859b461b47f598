package reflect;

import functions.Callback;

/**
 * Usable as a one-argument Callback as well as through get(receiver).
 */
public interface ReadOnlyProperty extends PropertyInfo, Callback {


    Object get(Object receiver);


    Object getDelegate(Object receiver);


    Getter getGetter();
}
