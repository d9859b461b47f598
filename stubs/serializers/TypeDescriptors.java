package serializers;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;

/**
 * Stand-in for kotlinx.serialization's String descriptor, named by the library leftovers merged
 * into app.export.DialogCallback (kind 13); no app code reaches them.
 */
public final class TypeDescriptors {
    public static final Descriptor TYPE_NAME = stringDescriptor();

    private TypeDescriptors() {
    }

    private static Descriptor stringDescriptor() {
        ClassDescriptor descriptor = new ClassDescriptor();
        descriptor.serialName = "kotlin.String";
        return descriptor;
    }
}
