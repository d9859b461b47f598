package helper;

/** Extra state of the junk details screen; the screen declares a field of this type and never sets it. */
public final class JunkDetailsHelper {
}
