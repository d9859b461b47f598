package app.ads;

/**
 * The activity component's injector for MainActivity (in Hilt's terms MainActivity_GeneratedInjector):
 * MainActivity has no injected fields, so it declares no member.
 */
public interface GeneratedInjector {
}
