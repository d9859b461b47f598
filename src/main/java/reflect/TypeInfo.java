package reflect;

import java.util.List;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

/**
 * A type with its classifier and type arguments.
 */
public interface TypeInfo extends KAnnotatedElement{
    /**
     * The classifier of this type.
     */
    KClassifier getClassifier();

    /**
     * The list of arguments under which this type is used at this site.
     */
    List getArguments();

    /**
     * Whether this type is marked nullable.
     */
    boolean isNullable();

}
