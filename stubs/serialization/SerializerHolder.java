package serialization;

/**
 * Stand-in for kotlinx.serialization's Triple serializer, whose element serializers the library
 * leftovers merged into app.export.DialogCallback (kinds 12 and 17) read; no app code reaches them.
 */
public class SerializerHolder {
    public Serializer first;
    public Object second;
    public Object third;
}
