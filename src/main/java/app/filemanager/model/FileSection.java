/*
 * Lists the media sections and turns each constant into a display title.
 */
package app.filemanager.model;

import java.util.Locale;

/** Media sections of the file manager. The name is passed as the "section" argument. */
public enum FileSection {
    IMAGES,
    VIDEOS,
    AUDIOS,
    DOCUMENTS,
    DOWNLOADS;

    /** The name that the screens show: IMAGES is "Images". */
    public String title() {
        // Locale.ROOT keeps the lowercasing independent of the device language.
        return name().charAt(0) + name().substring(1).toLowerCase(Locale.ROOT);
    }
}
