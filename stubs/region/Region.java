// Stand-in for the server region of the antivirus cloud-scan SDK's client (not served here). This stand-in scans on
// the device and talks to no server, so the region is only recorded.
package region;

public enum Region {
    INTL
}
