/*
 * The owner is cast according to kind. Only kind 9 does anything, and for it the owner must be an
 * InfoWifiFragment whose view exists, because the view's lifecycle owner is fetched.
 */
package com.bumptech.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.info_wifi.InfoWifiFragment;

import app.wifi.InfoWifiCallback;
import app.wifi.SpeedTestViewModel;
import app.wifi.TogglePremiumCoroutine;
import coroutines.CoroutineLauncher;
import observers.LiveDataObserver;

/**
 * The app's runnables posted to the main thread, by kind (not part of Glide). Kind 9 runs on each
 * resume of the Wi-Fi screen: it hooks the speed-test dial and texts to the view model's readings
 * (InfoWifiCallback 0 for speeds, 1 for the ping) and starts the speed test unless one was started
 * already.
 */
public final class o_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public o_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                InfoWifiFragment fragment = (InfoWifiFragment) owner;
                // The provider is scoped to the fragment, so every resume gets the same view model
                // and its readings survive.
                SpeedTestViewModel viewModel = new ViewModelProvider(fragment).get(SpeedTestViewModel.class);
                LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
                // Old observers are removed first because this runs on every resume; without that,
                // each resume would add another pair and every reading would update the screen
                // several times.
                viewModel.speedUpdate.removeObservers(viewOwner);
                viewModel.pingUpdate.removeObservers(viewOwner);
                viewModel.speedUpdate.observe(viewOwner, new LiveDataObserver(0, new InfoWifiCallback(fragment, 0)));
                viewModel.pingUpdate.observe(viewOwner, new LiveDataObserver(1, new InfoWifiCallback(fragment, 1)));
                // Boolean.TRUE.equals treats a flag that has no value yet like false, so the first
                // resume launches the test.
                if (!Boolean.TRUE.equals(viewModel.isPremium.getValue())) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new TogglePremiumCoroutine(viewModel, null), 3);
                }
                return;
            }
            // Other kinds do nothing.
            default:
                break;
        }
    }
}
