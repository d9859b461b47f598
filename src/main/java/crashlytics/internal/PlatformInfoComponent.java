/*
 * Builds a component from a locator, with behaviour chosen by kind. Kind 0 reads one platform fact
 * from the located Context, selected by the extractor in config, and returns it paired with name
 * as a LibraryVersion. Any other kind delegates to the wrapped factory in config inside a trace
 * section labelled with name.
 */
package crashlytics.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentFactory;
import components.TracedComponent;

import locator.FileLocator;

public final class PlatformInfoComponent implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object config;

    public PlatformInfoComponent(String str, Object obj, int i) {
        this.kind = i;
        this.name = str;
        this.config = obj;
    }

    @Override
    public final Object create(FileLocator fileLocator) {
        // Starts empty so a missing fact yields an empty version instead of null, which the
        // LibraryVersion constructor would reject.
        String str = "";
        switch (this.kind) {
            case 0:
                VersionExtractor versionExtractor = (VersionExtractor) this.config;
                Context context = (Context) fileLocator.get(Context.class);
                // Selector 21 gives the target SDK, 22 the minimum SDK, 23 the device form factor,
                // and anything else the installer package. A null ApplicationInfo leaves the empty
                // string.
                switch (((com.applovin.impl.sdk.ad.e_2) versionExtractor).a) {
                    case 21:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        } else {
                            break;
                        }
                    case 22:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        } else {
                            break;
                        }
                    case 23:
                        // Features are checked in order, so a device reporting several gets the
                        // first match; for example, a television that also declares embedded
                        // yields tv. No match leaves the string empty.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                            break;
                        } else {
                            break;
                        }
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer leaves the empty string; otherwise the package name
                        // passes through the registrar helper before use.
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        } else {
                            break;
                        }
                }
                return new LibraryVersion(this.name, str);
            default:
                TracedComponent tracedComponent = (TracedComponent) this.config;
                try {
                    // endSection sits in finally so begin and end stay paired even when the
                    // delegate throws, because trace sections must nest on the calling thread.
                    Trace.beginSection(this.name);
                    return tracedComponent.factory.create(fileLocator);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
