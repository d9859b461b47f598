package descriptors;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder, which the library leftovers
 * merged into app.export.DialogCallback (kinds 12, 13, 15, 17) fill; it only records what they add.
 */
public final class DescriptorBuilder {
    public List annotations = new ArrayList();
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<Descriptor> elementDescriptors = new ArrayList<>();

    /** Adds an element (the compiled form of element(name, descriptor) with its defaults). */
    public static void element(DescriptorBuilder builder, String name, Descriptor descriptor) {
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
