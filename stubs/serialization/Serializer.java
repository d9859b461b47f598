package serialization;

import descriptors.Descriptor;

/**
 * Stand-in for kotlinx.serialization's KSerializer as the library leftovers merged into
 * app.export.DialogCallback (kinds 12, 17 and the list branch) use it; no app code reaches them.
 */
public interface Serializer {
    /**
     * Only the descriptor is declared here; kotlinx.serialization's KSerializer also declares
     * serialize and deserialize.
     */
    Descriptor getDescriptor();
}
