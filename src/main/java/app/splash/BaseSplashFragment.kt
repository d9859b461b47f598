package app.splash

import androidx.fragment.app.Fragment

/** Base of the splash screen; it injects nothing. */
abstract class BaseSplashFragment : Fragment()
