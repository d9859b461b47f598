package descriptors;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor as the library leftovers merged into
 * app.export.DialogCallback (kinds 12-17) name it; no app code reaches them.
 */
public interface Descriptor {
    String serialName();

    java.util.List getAnnotations();
}
