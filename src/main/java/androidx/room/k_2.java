/*
 * A task continuation that ignores the finished task and returns the Task built by the captured
 * callable.
 */
package androidx.room;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class k_2 implements Continuation {
    public final Callable a;

    public k_2(Callable callable) {
        this.a = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        // An exception from call fails the continuation's task, and a non-Task result throws
        // ClassCastException.
        return (Task)this.a.call();
    }
}
