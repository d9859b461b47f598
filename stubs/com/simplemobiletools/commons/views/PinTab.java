// Stand-in for a class of the Simple Mobile Tools commons library (com.simplemobiletools.commons.views.PinTab), which is not served here. It is named only by app
// classes that nothing in the app uses; it does nothing.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PinTab extends RelativeLayout {
    public String c = "";

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PinTab pinTab) {
    }

    public void e(String digit) {
    }

    public void f() {
    }
}
