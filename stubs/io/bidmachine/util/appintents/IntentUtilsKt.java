// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.util.appintents.IntentUtilsKt), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.util.appintents;

import android.content.Context;
import io.bidmachine.util.Executable;

public final class IntentUtilsKt {
    public static void b(Context arg0, String arg1, Executable arg2) {
    }
}
