/*
 * Holds the server tier a speed-test query asks for; it starts as free.
 */
package coroutines;

/** Which speed-test server list to ask for; tier "premium" asks for the premium servers. */
public final class ServerQuery {
    public String tier = "free";
}
