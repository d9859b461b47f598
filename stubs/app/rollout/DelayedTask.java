package app.rollout;

/**
 * Stand-in for a networking library's request, passed on by the library leftover
 * app.tasks.DispatchRunnable.
 */
public class DelayedTask {
}
