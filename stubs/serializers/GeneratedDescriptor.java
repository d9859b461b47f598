package serializers;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;

/**
 * Stand-in for kotlinx.serialization's plugin-generated descriptor, read by the library leftovers
 * merged into app.export.DialogCallback (kind 16); no app code reaches it.
 */
public class GeneratedDescriptor extends ClassDescriptor {
    public Descriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
