package app.ads;

/**
 * The activity component's injector for MainActivity; ActivityContextListener casts the activity's
 * component to it.
 */
public interface GeneratedInjector {
}
