/*
 * Wraps a Kotlin Function0 as a Runnable so it can be handed to a thread or executor. run() picks
 * one of seven routes by mode. Modes 2 to 4 invoke the function directly, and the rest pass it to
 * static helpers in e0_2 or ThreadUtil.
 */
package app.dispatch;

import com.vungle.ads.internal.util.ThreadUtil;

import app.executor.BackgroundExecutor;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import app.utils.FileStorageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Function0 action;

    public CallbackRunnable(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                com.inmobi.media.e0_2.b(action);
                break;
            case 1:
                com.inmobi.media.e0_2.a(action);
                break;
            case 2:
                // Mode 2 accepts a null action and then does nothing.
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            case 3:
                List list = FileStorageUtils.items;
                // Modes 3 and 4 throw an exception when action is null, before it is invoked.
                Intrinsics.checkNotNull(action, "$callback");
                action.invoke();
                break;
            case 4:
                ArrayList arrayList = BackgroundExecutor.pending;
                Intrinsics.checkNotNull(action, "$callback");
                action.invoke();
                break;
            case 5:
                ThreadUtil.b(action);
                break;
            // Any mode outside 0 to 5, including negatives, is handled by ThreadUtil.a.
            default:
                ThreadUtil.a(action);
                break;
        }
    }
}
