// Stand-in for a class of the Simple Mobile Tools commons library (com.simplemobiletools.commons.views.MyRecyclerView), which is not served here. It is named only by app
// classes that nothing in the app uses; it does nothing.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public float r = 1f;
    public long s;

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
