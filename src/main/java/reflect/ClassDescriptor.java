/*
 * Combines Kotlin's declaration-container, annotated-element and classifier interfaces into one
 * type with no added members.
 */
package reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface ClassDescriptor extends KDeclarationContainer,KAnnotatedElement,KClassifier {
}
