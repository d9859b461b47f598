package settings;

/**
 * Stand-in for the unknown library setting type that the library leftovers in app.config extend.
 */
public abstract class BaseSetting {
}
