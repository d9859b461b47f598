/*
 * The constants come as three title-and-direction triples: NAME, SIZE and TIME, each with two
 * directions.
 */
package model;

/**
 * Sort order of the installed apps. NAME, SIZE and TIME are the group titles, each followed by its
 * two directions.
 */
public enum AppsSort {
    NAME,
    NAME_A,
    NAME_Z,
    SIZE,
    SIZE_MIN,
    SIZE_MAX,
    TIME,
    TIME_MIN,
    TIME_MAX
}
