package transport;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Stand-in for the Google Data Transport runtime's component, named by the library leftovers in
 * transport.CctBackend and transport.SwitchingProvider. It builds no runtime: its provider gives null.
 */
public final class TransportComponent {
    public final Factory provider;

    public TransportComponent(Context context) {
        this.provider = () -> null;
    }
}
