/*
 * Gives the junk details screen HiltScreenFragment's inject hook, which never touches the
 * component.
 */
package junkdetails;

import app.di.HiltScreenFragment;

/** Hilt base of the junk details screen. */
public abstract class JunkDetailsBaseFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        // Nothing is injected into the fragment itself.
    }
}
