// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

public final class SphericalGLSurfaceView {
    public static void b(SphericalGLSurfaceView arg0, SurfaceTexture arg1) {
    }
}
