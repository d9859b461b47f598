/*
 * Satisfies PatternLockViewListener with four empty callbacks, so registering it draws no reaction
 * from this object, and the dot lists passed in are never read.
 */
package app.input;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.List;

/**
 * Pattern lock listener that ignores all events.
 */
public final class PatternLockListener implements PatternLockViewListener {

    @Override
    public void onStarted() {}

    @Override
    public void onProgress(List<PatternLockView.Dot> list) {}

    @Override
    public void onComplete(List<PatternLockView.Dot> list) {}

    @Override
    public void onCleared() {}
}
