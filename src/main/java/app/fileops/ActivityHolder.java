/*
 * Wraps an AppCompatActivity so it can be handed to code that expects an ActivityHost.
 */
package app.fileops;

import androidx.appcompat.app.AppCompatActivity;

import hosts.ActivityHost;

public final class ActivityHolder implements ActivityHost {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        this.activity = activity;
    }

}
