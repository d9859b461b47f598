package basevalues;

/**
 * Stand-in for the unknown library constants class that the library leftover
 * app.constants.DefaultValues loads.
 */
public final class BaseValues {
    public static final int INIT = 0;
}
