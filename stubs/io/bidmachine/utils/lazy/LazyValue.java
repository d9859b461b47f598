package io.bidmachine.utils.lazy;

/**
 * Stand-in for the BidMachine ad SDK (not served): LazyValue, which the library leftover
 * app.json.adapters.MultiTypeAdapter implements.
 */
public interface LazyValue {
    Object get();
}
