package serialization.polymorphic

import app.support.DispatchLambda

/**
 * Serializer for classes of the hierarchy rooted at [baseClass]; its descriptor is built lazily.
 */
class PolymorphicSerializer<T : Any>(baseClass: kotlin.jvm.internal.ClassReference) : db.b<T>() {
    val baseClass: kotlin.reflect.KClass<*> = baseClass
    val noArgs = emptyList<Any>()
    /**
     * PUBLICATION mode may run the initializer more than once under contention; only one result is
     * kept.
     */
    val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchLambda(this, 7))

    override val descriptor: bb.g_2
        get() = lazyDescriptor.value as bb.g_2

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
