/*
 * Bundles many deferred actions into one Runnable. The int type given at construction picks a
 * branch in run, and each branch casts the stored target to the class it expects. Cases 0, 1 and 3
 * report true to a notification dialog's presenter, and case 2 paints a diagonal gradient on
 * TypeEDialog's animated view. Cases 4 to 6 drive calibration and splash fragments, and the
 * remaining cases hand the target to a static method of its own class. A target of the wrong class
 * for its type throws ClassCastException when run.
 */
package app.notification;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.success.CalibrationSuccessFragment;
import com.utils.antivirustoolkit.ui.splash.SplashFragment;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;
import io.bidmachine.util.network.NetworkRequest;

import app.ads.ScanViewModel;
import bindings.FragmentCalibrationSuccessBinding;
import kotlin.jvm.internal.Intrinsics;
import utils.PrefsHelper;

public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Runs the action selected by type on the target object.
    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((NotificationTypeBDialog) this.target).presenter.invoke(true);
                return;
            case 1:
                ((NotificationTypeCDialog) this.target).presenter.invoke(true);
                return;
            case 2: {
                TypeEDialog dialog = (TypeEDialog) this.target;
                if (dialog.binding != null) {
                    // Width and height are read when the runnable runs, which is why TypeEDialog
                    // posts it to the view; before layout both are 0, and the gradient would run
                    // from (0,0) to (0,0).
                    float width = (float) dialog.binding.animatedView.getWidth();
                    if (dialog.binding != null) {
                        float height = (float) dialog.binding.animatedView.getHeight();
                        int[] colors = {Color.parseColor("#52E0C3"), Color.parseColor("#6DD5ED")};
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        // The gradient runs from the view's top-left corner to its bottom-right,
                        // so a 400×100 view gets a gradient from (0,0) to (400,100). CLAMP extends
                        // the end colours beyond those points, and null positions spread the two
                        // colours evenly.
                        Shader gradient = (Shader) (new LinearGradient(0.0F, 0.0F, width, height, colors, (float[]) null, tileMode));
                        if (dialog.binding != null) {
                            dialog.binding.animatedView.getPaint().setShader(gradient);
                            if (dialog.binding != null) {
                                dialog.binding.animatedView.invalidate();
                                return;
                            }
                        }
                    }
                }

                // This line is reached only when binding is null at one of the checks above, and
                // it throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }
            case 3:
                ((NotificationTypeFDialog) this.target).presenter.invoke(true);
                return;
            case 4: {
                CalibrationStepFragment fragment = (CalibrationStepFragment) this.target;
                fragment.startSensorListening();
                return;
            }
            case 5: {
                FragmentCalibrationSuccessBinding binding = ((CalibrationSuccessFragment) this.target).binding;
                if (binding != null) {
                    LottieAnimationView lottieView = binding.lottieView;
                    lottieView.playAnimation();
                    return;
                }

                // Reached only when the fragment's binding is null; the animation is then never
                // started.
                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }
            case 6: {
                SplashFragment fragment = (SplashFragment) this.target;
                try {
                    NavDestination destination = FragmentKt.findNavController(fragment).getCurrentDestination();
                    // Acts only while splash is still the current destination, so a run that comes
                    // after navigation has already left the splash screen does nothing.
                    if (destination != null && destination.getId() == R.id.splashFragment) {
                        Context context = fragment.getContext();
                        boolean firstStart = false;
                        if (context != null) {
                            // FIRST_START defaults to true here, but with no context firstStart
                            // stays false and the flow takes the returning-user branch.
                            firstStart = PrefsHelper.getBoolean(context, "FIRST_START", true);
                        }

                        if (firstStart) {
                            Context startContext = fragment.getContext();
                            if (startContext != null) {
                                // The flag is cleared before the view model is checked, so an
                                // unset mainViewModel, whose throw is caught below, still leaves
                                // FIRST_START false.
                                PrefsHelper.putBoolean(startContext, "FIRST_START", false);
                            }

                            ScanViewModel viewModel = fragment.mainViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }

                            if (viewModel.featuresReady) {
                                FragmentKt.findNavController(fragment).navigate(R.id.introProgressFragment);
                            } else {
                                FragmentKt.findNavController(fragment).navigate(R.id.introFragment);
                            }
                        } else {
                            Bundle args = new Bundle();
                            Context policyContext = fragment.getContext();
                            boolean showPolicy = false;
                            if (policyContext != null) {
                                // showPolicy becomes true only when a context exists and
                                // ALREADY_AGREED_1 reads false; without a context it stays false.
                                if (!PrefsHelper.getBoolean(policyContext, "ALREADY_AGREED_1")) {
                                    showPolicy = true;
                                }
                            }

                            args.putBoolean("showPolicy", showPolicy);
                            FragmentKt.findNavController(fragment).navigate(R.id.action_splashFragment_to_dashboardFragment, args);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including the unset mainViewModel throw and navigation
                    // errors, is printed and swallowed, so run returns normally.
                    e.printStackTrace();
                }
                return;
            }
            case 7:
                // Cases 7 to 13 and the default each pass the target to a static method of the
                // class it is cast to. The default also takes every type not listed above, so its
                // cast applies to any such value.
                VungleInitializer.a((VungleInitializer) this.target);
                return;
            case 8:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 9:
                OMInjector.a((OMInjector) this.target);
                return;
            case 10:
                UnclosedAdDetector.a((UnclosedAdDetector) this.target);
                return;
            case 11:
                DefaultAnalyticsCollector.b((DefaultAnalyticsCollector) this.target);
                return;
            case 12:
                CompositingVideoSinkProvider.b((CompositingVideoSinkProvider) this.target);
                return;
            case 13:
                io.bidmachine.rendering.internal.animation.a_2.b((io.bidmachine.rendering.internal.animation.a_2) this.target);
                return;
            default:
                NetworkRequest.a((NetworkRequest) this.target);
                return;
        }
    }
}
