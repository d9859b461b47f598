/*
 * Wraps a single final string; null is stored as given.
 */
package app.messages;

/** A message to show in a confirmation dialog. */
public final class MessageText {
    public final String text;

    public MessageText(String text) {
        this.text = text;
    }
}
