package app.filemanager.model;

/** Media sections of the file manager. The name is passed as the "section" argument. */
public enum FileSection {
    IMAGES,
    VIDEOS,
    AUDIOS,
    DOCUMENTS,
    DOWNLOADS
}
