package app.di;

/**
 * The application's injector; the app has no injected fields, so BaseApplication only checks that
 * its component is one.
 */
public interface AppInjector {
}
