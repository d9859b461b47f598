package components;

/**
 * Stand-in for Firebase's traced component factory, whose wrapped factory the library leftover
 * crashlytics.internal.PlatformInfoComponent calls.
 */
public class TracedComponent {
    public ComponentFactory factory;
}
