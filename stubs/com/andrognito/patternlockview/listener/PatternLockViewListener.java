// Stand-in for a class of the PatternLockView library (com.andrognito.patternlockview.listener.PatternLockViewListener), which is not served here. It is named only by app
// classes that nothing in the app uses; it does nothing.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;
import java.util.List;

public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
