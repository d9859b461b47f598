/*
 * A shared singleton FlowCollector whose emit returns Unit at once, so a flow can be collected
 * purely for its upstream side effects.
 */
package app.dashboard;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

// Collector that ignores every emitted value.
public final class DiscardCollector implements FlowCollector {
   public static final DiscardCollector INSTANCE = new DiscardCollector();

   @Override
   public final Object emit(final Object value, final Continuation continuation) {
      return Unit.INSTANCE;
   }
}
