/*
 * Read-only property description that also exposes a Setter through getSetter.
 */
package reflect;

public interface MutableProperty extends ReadOnlyProperty, PropertyInfo {


    Setter getSetter();
}
