package antivirusresult;

/**
 * A listener of the antivirus result screen; the screen keeps a field of this type but sets none.
 */
public interface ResultCallback {
}
