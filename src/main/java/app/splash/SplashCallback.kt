/*
 * Acts as a (Boolean) -> Unit callback whose behaviour is picked by kind. SplashTimer hands it out
 * as a LiveData observer (kind 0) and as an interstitial callback (kind 6), and kind 2 creates
 * kinds 4 and 5 itself. Kind 2 reads and sets fragment.viewModel.navigationStarted so that it
 * navigates only once. Every other kind ends in fragment.navigateByTarget.
 */
package app.splash

import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.splash.SplashFragment

class SplashCallback(private val fragment: SplashFragment, private val kind: Int) :
    (Boolean) -> Unit {

    /**
     * Kind 0 ignores false, so that observer keeps waiting until a true value arrives.
     */
    override fun invoke(result: Boolean) {


        when (kind){
            // Ads flag changed: once it is set, show the consent form and navigate
            0 -> {

                if (result) {
                    val activity = fragment.activity as MainActivity
                    activity.showConsentForm()
                    fragment.navigateByTarget()
                }

            }
            1-> {

                fragment.navigateByTarget()

            }
            2 ->{

                // If navigation already started or result is true, it resumes the second timer, or
                // shows an interstitial with a kind 5 callback, and returns before the navigation
                // below.
                if(result || fragment.viewModel.navigationStarted){

                    if (fragment.secondTimer != null) {
                        fragment.secondTimer!!.start()
                    } else
                        fragment.activity?.let { fragment.mainViewModel.showInterstitial(it,SplashCallback(fragment,5)) }

                    return
                }
                // Start navigating only once: stop the timer and show the interstitial
                fragment.secondTimer?.cancel()
                // This flag is set before the interstitial is shown, so a repeat kind 2 call takes
                // the early branch above.
                fragment.viewModel.navigationStarted=true
                try {

                    fragment.activity?.let {
                        fragment.mainViewModel.showInterstitial(it,SplashCallback(fragment,4))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            3 ->{

                fragment.navigateByTarget()


            }
            4 ->{

                fragment.navigateByTarget()

            }
            5 ->{

                fragment.navigateByTarget()

            }
            else ->{

                fragment.navigateByTarget()

            }

        }
    }
}
