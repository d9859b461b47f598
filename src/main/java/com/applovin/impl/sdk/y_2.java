package com.applovin.impl.sdk;

/**
 * The app's end-of-animation actions (merged by R8 under this name), by id: 23 ends the junk
 * success screen's background slide, after which nothing more is done.
 */
public final class y_2 implements Runnable {
    public final int id;

    public y_2(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 23:
            default:
                return;
        }
    }
}
