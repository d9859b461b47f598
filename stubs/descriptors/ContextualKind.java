package descriptors;

/**
 * Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL, named by the library leftovers merged
 * into app.export.DialogCallback (kind 13); no app code reaches them.
 */
public final class ContextualKind {
    public static final ContextualKind INSTANCE = new ContextualKind();

    private ContextualKind() {
    }
}
