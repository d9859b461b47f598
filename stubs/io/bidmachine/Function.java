package io.bidmachine;

/**
 * Stand-in for the BidMachine ad SDK (not served): its function type, which the library leftover
 * app.json.adapters.MultiTypeAdapter implements.
 */
public interface Function {
    Object apply(Object value);
}
