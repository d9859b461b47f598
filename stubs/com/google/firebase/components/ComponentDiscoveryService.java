package com.google.firebase.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's component discovery service (Firebase is not served), named by the
 * library leftovers in crashlytics.internal.MultiHolder.
 */
public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
