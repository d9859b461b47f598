package fileops;

/**
 * Receives the media scan results (images, videos, audio, documents, downloads) of a file-operations
 * activity; BaseActivity keeps it as activityRef.
 */
public interface ActivityListener {
}
