package reflect;

/**
 * Combines the container, annotated and classifier roles, and declares no members itself.
 */
public interface ClassDescriptor extends Container,Annotated,Classifier {
}
