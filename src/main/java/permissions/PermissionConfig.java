/*
 * Holds one fixed prompt message, and the private constructor stops the class from being
 * instantiated.
 */
package permissions;

import app.messages.MessageText;

/** The write-access prompt's messages: DEFAULT asks for access to the device's own storage. */
public final class PermissionConfig {
    public static final MessageText DEFAULT = new MessageText("Allow access to the internal storage to continue.");

    private PermissionConfig() {
    }
}
