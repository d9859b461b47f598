package files;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.serialization's buildSerialDescriptor, as the library leftovers merged into
 * app.export.DialogCallback (kind 13) call it; it builds a descriptor of the given name from what
 * the builder adds.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Keeps only the name and the elements: kind and typeParameters are ignored and nothing is
     * checked. kotlinx.serialization's buildSerialDescriptor rejects a blank name or the CLASS
     * kind, and keeps the kind.
     */
    public static Descriptor buildDescriptor(String serialName, Object kind, Descriptor[] typeParameters, Function1 builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder();
        builderAction.invoke(builder);
        ClassDescriptor descriptor = new ClassDescriptor();
        descriptor.serialName = serialName;
        descriptor.elementNames = builder.elementNames.toArray(new String[0]);
        descriptor.elementDescriptors = builder.elementDescriptors.toArray(new Descriptor[0]);
        return descriptor;
    }
}
