package reflect;

/**
 * Stand-in for kotlin.reflect.KVisibility, named by the library leftover reflect.Callable.
 */
public enum Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
