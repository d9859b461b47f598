package app.recommendation;

/**
 * The host screen of a recommendation list, as the list's view keeps it: it tells which screen the
 * list sits on, so the view can hide the screen's recommendation block or open a section from it.
 */
public interface SectionListener {
}
