/*
 * Applies system-bar insets as padding and sets the toolbar's background colour; applyInsets works
 * even before the toolbar field is set.
 */
package app.export;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A screen with a toolbar that keeps clear of the system bars and whose colour can be animated:
 * the settings export writes from it and shows its toast here.
 */
public abstract class ToolbarController extends AppCompatActivity {
    /** The toolbar, once the screen has one. */
    public Toolbar toolbar;

    /** Pads the toolbar below the status bar (top) and the screen above the navigation bar or keyboard (bottom). */
    public void applyInsets(int top, int bottom) {
        if (toolbar != null) {
            // Only the top padding is replaced, so repeated inset passes overwrite it rather than
            // add up.
            toolbar.setPadding(toolbar.getPaddingLeft(), top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
        // This runs even without a toolbar, so the bottom inset always reaches the whole window.
        getWindow().getDecorView().setPadding(0, 0, 0, bottom);
    }

    /** Gives the toolbar the animated background colour. */
    public void updateToolbar(Toolbar toolbar, int color) {
        toolbar.setBackgroundColor(color);
    }
}
