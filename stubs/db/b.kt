package db

/**
 * Stand-in for kotlinx.serialization's AbstractPolymorphicSerializer under its R8 name, which the library
 * leftovers in serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer) extend.
 */
abstract class b<T> {
    abstract val descriptor: bb.g_2
}
