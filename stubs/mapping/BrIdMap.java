package mapping;

/**
 * Stand-in for the unknown library value that the library leftover
 * singleton.providers.SingletonProvider hands out.
 */
public class BrIdMap {
}
