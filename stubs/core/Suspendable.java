package core;

/**
 * Stand-in for Kotlin's suspend-function marker interface, which the library leftover
 * reflect.FunctionDescriptor extends.
 */
public interface Suspendable {
}
