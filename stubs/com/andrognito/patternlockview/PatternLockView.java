// Stand-in for a class of the PatternLockView library (com.andrognito.patternlockview.PatternLockView), which is not served here. It is named only by app
// classes that nothing in the app uses; it does nothing.
package com.andrognito.patternlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PatternLockView extends View {
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Dot {
    }
}
