package deferred;

/**
 * Stand-in for Firebase's Deferred (a component that may arrive later), taken by the library
 * leftover crashreport.core.Registry.
 */
public interface DeferredSource {
}
