package config.store;

/**
 * Stand-in for an unknown library value type, the type of a field of the library leftovers in
 * config.store.
 */
public class SortOrderSwitchMap {
}
