package reflect;

/**
 * Stand-in for kotlin.reflect.KFunction (of a setter), which the library leftovers in reflect (a copy of
 * Kotlin's reflection interfaces) extend.
 */
public interface Invokable {
}
