package reflect;

/**
 * Stand-in for kotlin.reflect.KDeclarationContainer, which the library leftovers in reflect (a copy of
 * Kotlin's reflection interfaces) extend.
 */
public interface Container {
}
