package android.support.v4.media;

/**
 * Stand-in for androidx.media (media-compat, not in the build): RatingCompat, built by the library leftover
 * android.support.v4.media.l_2 (media-compat's merged Parcelable creator).
 */
public class RatingCompat {
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }
}
