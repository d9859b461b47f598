/*
 * Runnable that passes its stored DelayedTask to a RequestProcessor when run, so that call can be
 * queued on any executor or handler.
 */
package app.tasks;

import app.requests.RequestProcessor;
import app.rollout.DelayedTask;

public final class DispatchRunnable implements Runnable {
   public final int mode;
   public final RequestProcessor processor;
   public final DelayedTask task;


   public DispatchRunnable(RequestProcessor processor, DelayedTask task, int mode) {
      this.mode = mode;
      this.processor = processor;
      this.task = task;
   }

   public final void run() {
      // Every mode hands the task to the processor the same way
      switch(mode) {
      case 0:
         processor.process(task);
         break;
      default:
         processor.process(task);
      }

   }
}
