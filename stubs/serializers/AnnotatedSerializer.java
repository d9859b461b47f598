package serializers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's object serializer with annotations, read by the library
 * leftovers merged into app.export.DialogCallback (kind 15); no app code reaches it.
 */
public class AnnotatedSerializer {
    public List annotations = new ArrayList();
}
