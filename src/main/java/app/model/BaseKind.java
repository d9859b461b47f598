/*
 * Only BASE and A exist, so ordinals are 0 and 1.
 */
package app.model;

/** Variant of the permission intro, from the remote config permission_intro_type. */
public enum BaseKind {
    BASE,
    A
}
