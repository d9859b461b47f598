package com.applovin.impl.sdk;

/**
 * The app's end actions of view animations, merged under one name (not AppLovin code), by kind.
 * Kind 22 ends the slide-up of the antivirus result views and kind 23 the junk success screen's
 * background slide: the views are in place, nothing more to do.
 */
public final class y_2 implements Runnable {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                break;
        }
    }
}
