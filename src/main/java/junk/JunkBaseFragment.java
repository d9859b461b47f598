/*
 * Gives the junk screen HiltScreenFragment's inject hook, which here never touches the component.
 */
package junk;

import app.di.HiltScreenFragment;

/** Hilt base of the junk screen. */
public abstract class JunkBaseFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        // Nothing is injected into the fragment itself.
    }
}
