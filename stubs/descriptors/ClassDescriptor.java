package descriptors;

/**
 * Stand-in for kotlinx.serialization's class descriptor implementation (SerialDescriptorImpl), read
 * by the library leftovers merged into app.export.DialogCallback (kind 14); no app code reaches it.
 */
public class ClassDescriptor implements Descriptor {
    public String serialName = "";
    public String[] elementNames = new String[0];
    public Descriptor[] elementDescriptors = new Descriptor[0];

    public java.util.List annotations = new java.util.ArrayList();

    @Override
    public java.util.List getAnnotations() {
        return annotations;
    }

    @Override
    public String serialName() {
        return serialName;
    }
}
