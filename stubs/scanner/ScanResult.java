// Stand-in for a finding of the antivirus cloud-scan SDK (not served here): a file or an installed app's package
// that matched a signature, or an empty folder.
package scanner;

public final class ScanResult {
    public static final int KIND_APP = 0;
    public static final int KIND_FILE = 1;
    public static final int KIND_EMPTY_FOLDER = 2;

    public final int kind;
    public final String path;
    /** The signature's name, or "Empty folder". */
    public final String threat;

    public ScanResult(int kind, String path, String threat) {
        this.kind = kind;
        this.path = path;
        this.threat = threat;
    }

    public String getName() {
        return new java.io.File(path).getName();
    }

    @Override
    public String toString() {
        return threat + ": " + path;
    }
}
