package reflect;

import java.util.List;

/**
 * A type with its classifier and type arguments.
 */
public interface TypeInfo extends Annotated{
    /**
     * The classifier of this type.
     */
    Classifier getClassifier();

    /**
     * The list of arguments under which this type is used at this site.
     */
    List getArguments();

    /**
     * Whether this type is marked nullable.
     */
    boolean isNullable();

}
