/*
 * Creates parcelables for several media types from a Parcel, with the kind picked by the
 * constructor's int. createFromParcel and newArray switch on the same kinds, so each kind reads
 * and allocates one type; any unlisted kind falls through to ResultReceiver. Kind 1 rebuilds a
 * compat media description from the framework object it reads.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

public final class l_2 implements Parcelable.Creator {
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The framework creator does the unmarshalling; a null result gives a null
                // description.
                Object obj = MediaDescription.CREATOR.createFromParcel(parcel);
                Bundle bundle = null;
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (obj != null) {
                    MediaDescription mediaDescription = (MediaDescription)obj;
                    String mediaId = n_2.g(mediaDescription);
                    CharSequence title = n_2.i(mediaDescription);
                    CharSequence subtitle = n_2.h(mediaDescription);
                    CharSequence description = n_2.c(mediaDescription);
                    Bitmap bitmap = n_2.e(mediaDescription);
                    Uri iconUri = n_2.f(mediaDescription);
                    bundle = n_2.d(mediaDescription);
                    if (bundle != null) {
                        bundle = android.support.v4.media.session.i_2.b(bundle);
                    }
                    Uri uri2 = null;
                    // The media URI may travel inside the extras bundle under this key; it is only
                    // looked for when the bundle is present.
                    if (bundle != null) {
                        uri2 = (Uri)bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } 
                    if (uri2 != null) {
                        // A bundle holding just the URI and the null-bundle flag (size 2) was
                        // empty before those keys were added, so the extras become null; otherwise
                        // both marker keys are stripped from the extras.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                            bundle = null;
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    Uri uri3 = uri2;
                    if (uri2 == null) {
                        uri3 = o_2.a(mediaDescription);
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, bitmap, iconUri, bundle, uri3);
                    // Keeps the framework object it was built from alongside the copied fields.
                    mediaDescriptionCompat.i = mediaDescription;
                }
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads the int before the float, so the parcel must have been written in that
                // order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
        }
        return ResultReceiver.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
        }
        return new ResultReceiver[i];
    }
}
