package app.dashboard;

import t9.Unit;
import ta.FlowCollector;
import x9.Continuation2;

// Collector that ignores every emitted value.
public final class DiscardCollector3 implements FlowCollector {
   /**
    * Stateless, so this one shared instance serves every collection.
    */
   public static final DiscardCollector3 INSTANCE = new DiscardCollector3();

   @Override
   public final Object emit(final Object value, final Continuation2 continuation) {
      return Unit.INSTANCE;
   }
}
