package app.constants;

import basevalues.BaseValues;

/**
 * Holds a constant zero. Loading this class also initialises BaseValues.
 */
public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure BaseValues is initialized
        int init = BaseValues.INIT;
    }
}
