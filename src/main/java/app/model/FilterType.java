/*
 * Seven values declared in order, so ordinals run from 0 (BASE) to 6 (F).
 */
package app.model;

/**
 * Which notification-permission prompt is shown (remote config notification_request_type): BASE
 * none, A to F the prompt sheets of those names.
 */
public enum FilterType {
    BASE,
    A,
    B,
    C,
    D,
    E,
    F
}
