/*
 * Declares a subtype of FunctionDescriptor with no members of its own.
 */
package reflect;

public interface Accessor extends FunctionDescriptor {
}
