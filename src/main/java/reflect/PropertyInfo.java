/*
 * Extends Callable with const and lateinit flags for property descriptions.
 */
package reflect;

public interface PropertyInfo extends Callable {


    boolean isConst();


    boolean isLateinit();
}
