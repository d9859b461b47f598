package intro;

import androidx.fragment.app.Fragment;

/** Base of the intro progress screen; it injects nothing. */
public abstract class BaseFragment extends Fragment {
}
