package defaults;

import descriptors.DescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.serialization's empty descriptor-builder lambda, named by the library
 * leftovers merged into app.export.DialogCallback (kind 13); it adds nothing.
 */
public final class DefaultActions {
    public static final Function1<DescriptorBuilder, Unit> EMPTY_BUILDER = builder -> Unit.INSTANCE;

    private DefaultActions() {
    }
}
