/*
 * As a ViewModel, these values survive configuration changes, so a rotated splash does not repeat
 * its ad or navigation. All start as false or null.
 */
package app.splash

import androidx.lifecycle.ViewModel
import model.ScreenType

/**
 * The splash screen's state. target is a section to open on resume; ready is set when the first
 * timer has run out; interstitialStarted and navigationStarted keep an ad or a navigation from
 * starting twice.
 */
class SplashViewModel : ViewModel() {
    var target: ScreenType? = null
    var ready = false
    var interstitialStarted = false
    var navigationStarted = false
}
