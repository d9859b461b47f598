/*
 * Runs the splash countdown. Kind 0 fills the progress bar and, on finish, picks how to navigate
 * from mainViewModel.premium, consentResolved and the FIRST_START preference. Any other kind only
 * shows an interstitial on finish. That interstitial's SplashCallback(kind 6) falls to the else
 * branch and calls navigateByTarget.
 */
package app.splash

import android.os.CountDownTimer
import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.splash.SplashFragment
import utils.PrefsHelper

// Kind 1 runs 10 s with 1 s ticks; every other kind runs 5 s with 50 ms ticks.
class SplashTimer(private val fragment: SplashFragment, private val kind: Int) :
    CountDownTimer(if(kind==1) 10000 else 5000, if(kind==1) 1000 else 50) {

    override fun onTick(millisUntilFinished: Long) {
        when (kind){
            // Advance the progress bar over the 5 s run
            0 -> {

                // The fraction elapsed is scaled to 0–100. For example, 2500 ms left gives (5000 −
                // 2500) / 5000 × 100 = 50.
                val progress = (5000.0f - millisUntilFinished) / 5000.0f * 100.0f
                fragment.binding.progressBar.setProgressWithAnimation(progress, 50L)

            }
        }
    }

    override fun onFinish() {

        when (kind) {
            0 -> {


                // ready is set before any branch runs, so it is true even when navigation is
                // deferred.
                fragment.viewModel.ready = true
                val premium = fragment.mainViewModel.premium.value

                // The consent form is shown first. A first start navigates directly, a missing
                // activity or consentForm defers to navigateWhenReady, and all other cases
                // navigate directly.
                if (premium == true && fragment.mainViewModel.consentResolved.value==true) {
                    if (fragment.activity != null) {

                        (  fragment.activity as MainActivity).showConsentForm()
                    }
                    try {
                        val context = fragment.context
                        if (context != null &&
                            PrefsHelper.getBoolean(context, "FIRST_START", true)
                        ) {
                            fragment.navigateByTarget()
                        } else if (fragment.activity == null || (fragment.activity as MainActivity).consentForm == null) {
                            fragment.navigateWhenReady()
                        } else {
                            fragment.navigateByTarget()
                        }
                    } catch (e: Exception) {
                        // Any exception still navigates, so the splash does not stall.
                        e.printStackTrace()
                        fragment.navigateByTarget()
                    }
                    return
                }


                // Ads flag not known yet: wait for it before navigating
                if (fragment.mainViewModel.premium.value == true && fragment.mainViewModel.consentResolved.value!=true){

                    // The observer is bound to the view lifecycle, and SplashCallback(kind 0)
                    // navigates on each true emission.
                    fragment.mainViewModel.consentResolved.observe(fragment.viewLifecycleOwner, SplashCallback(fragment,0))
                    return

                }


                // This is reached when premium is not true. FIRST_START defaults to true when
                // unset, so a fresh install navigates at once.
                val context = fragment.context
                if (context != null &&
                    PrefsHelper.getBoolean(context, "FIRST_START", true)
                ) {
                    fragment.navigateByTarget()

                }
                else
                    fragment.navigateWhenReady()


            }
            else -> {

                try {
                    fragment.activity?.let {
                        fragment.mainViewModel.showInterstitial(
                            it,SplashCallback(fragment,6)

                        )
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    companion object{
        /**
         * NONE equals 0, the same value as the progress-bar kind.
         */
        const val NONE = 0
    }
}
