package com.google.firebase;

/**
 * Stand-in for Firebase common's registrar (Firebase is not served), whose value cleaner the
 * library leftover crashlytics.internal.PlatformInfoComponent calls under the name a.
 */
public class FirebaseCommonRegistrar {
    /** A user-agent value with its spaces and slashes made underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
