/*
 * Each direction's name begins with its group title's name, for example SIZE_MIN and SIZE_MAX
 * under SIZE.
 */
package model;

/**
 * File sort order. NAME, SIZE and TIME are the group titles of the sort dialog, each followed by
 * its two directions.
 */
public enum AppInfo {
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
