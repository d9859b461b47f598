package kotlin.jvm.internal;

/**
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name, which the merged runnable
 * app.dispatch.DispatchTask (opcode 11) reads: one mutable element, a.
 */
public final class s_2 {
    public Object a;
}
