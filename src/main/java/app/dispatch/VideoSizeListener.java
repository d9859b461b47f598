/*
 * Forwards a MediaPlayer's video size changes, with width and height, to a static handler for the
 * stored view. Mode 0 treats the view as an L8 and any other mode as a V6. The view's runtime
 * class must therefore match the mode, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.L8;
import com.inmobi.media.V6;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    // Selects which call onVideoSizeChanged() makes
    public final int mode;
    public final View target;

    public VideoSizeListener(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        View view = this.target;
        switch (this.mode) {
            case 0:
                L8.c((L8) view, mediaPlayer, width, height);
                return;
            default:
                V6.a((V6) view, mediaPlayer, width, height);
                return;
        }
    }
}
