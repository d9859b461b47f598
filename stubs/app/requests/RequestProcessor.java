package app.requests;

import app.rollout.DelayedTask;

/**
 * Stand-in for a request queue of a networking library (Volley style), to which the library
 * leftover app.tasks.DispatchRunnable hands a task.
 */
public interface RequestProcessor {
    void process(DelayedTask task);
}
