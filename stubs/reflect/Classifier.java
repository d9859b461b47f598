package reflect;

/**
 * Stand-in for kotlin.reflect.KClassifier, which the library leftovers in reflect (a copy of Kotlin's
 * reflection interfaces) extend.
 */
public interface Classifier {
}
