/*
 * Drives two progress screens from one CountDownTimer that ticks each second, with id chosen by
 * the constructor: 1 for the intro screen, 0 for the antivirus scan screen. For the scan, each
 * tick raises a raw counter, maps it to a displayed percent that grows ever slower until the scan
 * is reported finished, updates the text and ring, recolours at two bands and, near the end, asks
 * the fragment to observe results. On finish the scan countdown restarts until the scan is done,
 * then navigates to the result screen. For the intro, each tick advances a percent and a selected
 * list row and sets the view model's completed flag.
 */
package app.ui.scan;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;
import com.utils.antivirustoolkit.ui.intro.IntroProgressFragment;

import intro.IntroProgressAdapter;
import intro.IntroViewModel;


import kotlin.ranges.IntRange;

import bindings.FragmentAntivirusProgressBinding;
import bindings.FragmentIntroProgressBinding;

import app.ads.ScanViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class ProgressTimer extends CountDownTimer {
    /**
     * 0 selects the antivirus behaviour; any other value, here only 1, selects the intro
     * behaviour.
     */
    public final int id;
    public final Fragment fragment;

    public ProgressTimer(IntroProgressFragment fragment) {
        // Fixed length of 180000 ms in 1000 ms steps, so about 180 ticks before onFinish.
        super(180000L, 1000L);
        this.id = 1;
        this.fragment = fragment;
    }

    public ProgressTimer(AntivirusProgressFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.id = 0;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        switch(this.id) {
            case 0: {
                AntivirusProgressFragment progressFragment = (AntivirusProgressFragment)this.fragment;
                // In this class isScanning is set true only on a tick once the main view model
                // reports the scan finished, so false here means the scan is still running.
                if (!progressFragment.isScanning) {
                    // Scan not finished yet: run the countdown again
                    CountDownTimer timer = progressFragment.countDownTimer;
                    if (timer != null) {
                        // Cancel then start restarts the fragment's stored timer from its full
                        // length; if that field is null nothing restarts.
                        timer.cancel();
                    }

                    CountDownTimer restartTimer = progressFragment.countDownTimer;
                    if (restartTimer != null) {
                        restartTimer.start();
                    }
                } else {
                    try {
                        // Navigates only while the progress screen is still the current
                        // destination, so a late finish after leaving it does nothing; any
                        // navigation error is printed and swallowed.
                        NavDestination currentDestination = FragmentKt.findNavController(progressFragment).getCurrentDestination();
                        if (currentDestination != null && currentDestination.getId() == R.id.antivirusProgressFragment) {
                            FragmentKt.findNavController(progressFragment).navigate(R.id.action_antivirusProgressFragment_to_antivirusResultFragment);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                IntroViewModel viewModel = ((IntroProgressFragment)this.fragment).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                // Running out the full three minutes marks the intro completed whatever the list
                // position.
                viewModel.completed = true;
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch(this.id) {
            case 0: {
                AntivirusProgressFragment progressFragment = (AntivirusProgressFragment)this.fragment;
                // isDone is set true by ProgressRunnable id 1, and startScan is called on every
                // tick while it stays true.
                if (progressFragment.isDone) {
                    progressFragment.startScan();
                }

                // Raw counter, one per tick; once the scan is finished it also gains a random 1 to
                // 4 with both ends included, e.g. 50 becomes 51 and then, say, 54.
                int progress = ++progressFragment.progress;
                if (progressFragment.isScanning) {
                    IntRange range = new IntRange(1, 4);
                    progressFragment.progress = kotlin.ranges.RangesKt.random(range, Random.Default) + progress;
                }

                if (progressFragment.isScanning) {
                    // After the scan finishes the display follows the raw counter directly, so it
                    // can rise past 100.
                    progressFragment.maxProgress = progressFragment.progress;
                } else {
                    // Before the scan finishes, raw ticks map to a slower display, and the first
                    // matching branch wins, so boundary values go to the lower band. Raw 0 to 40
                    // shows as is; 41 to 60 gives (c-40)/2+40, e.g. 60 to 50; 61 to 90 gives
                    // (c-60)/3+50, e.g. 90 to 60; 91 to 170 gives (c-90)/4+60, e.g. 170 to 80; 171
                    // to 270 gives (c-170)/5+80, e.g. 270 to 100. Beyond 270 no branch matches and
                    // the display keeps its last value.
                    int current = progressFragment.progress;
                    if (0 <= current && current < 41) {
                        progressFragment.maxProgress = current;
                        // The wait-message argument is 90 for raw values up to 90, then 180 up to
                        // 170, then 270 up to 270.
                        progressFragment.showWaitMessage(90);
                    } else if (40 <= current && current < 61) {
                        progressFragment.maxProgress = (current - 40) / 2 + 40;
                        progressFragment.showWaitMessage(90);
                    } else if (60 <= current && current < 91) {
                        progressFragment.maxProgress = (current - 60) / 3 + 50;
                        progressFragment.showWaitMessage(90);
                    } else if (90 <= current && current < 171) {
                        progressFragment.maxProgress = (current - 90) / 4 + 60;
                        progressFragment.showWaitMessage(180);
                    } else if (170 <= current && current < 271) {
                        progressFragment.maxProgress = (current - 170) / 5 + 80;
                        progressFragment.showWaitMessage(270);
                    }
                }

                // Values above 100 are not shown, so the text and ring stop at 100 while the
                // counter keeps climbing.
                if (progressFragment.maxProgress <= 100) {
                    FragmentAntivirusProgressBinding binding = progressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    String percent = new StringBuilder().append(progressFragment.maxProgress).append('%').toString();
                    binding.percentText.setText(percent);
                    binding = progressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // Sets the ring's progress field directly, without the animated setter the
                    // intro branch uses.
                    binding.circularProgress.progress = progressFragment.maxProgress;
                }

                int shownProgress = progressFragment.maxProgress;
                // Runs while the display is 30 to 35 and the end colour is not yet colorAntivirus;
                // setting endColor here makes the check fail on later ticks, so the colour
                // animation plays once in this band.
                if (30 <= shownProgress && shownProgress < 36 && progressFragment.endColor != ContextCompat.getColor(progressFragment.requireContext(), R.color.colorAntivirus)) {
                    progressFragment.startColor = ContextCompat.getColor(progressFragment.requireContext(), R.color.colorAntivirus);
                    progressFragment.endColor = ContextCompat.getColor(progressFragment.requireContext(), R.color.colorAntivirus);
                    FragmentAntivirusProgressBinding binding = progressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ConstraintLayout colorView = binding.colorView;
                    Intrinsics.checkNotNullExpressionValue(colorView, "colorView");
                    progressFragment.animateColor(colorView);
                    binding = progressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.circularProgress.setTextColor(progressFragment.endColor);
                }

                int laterProgress = progressFragment.maxProgress;
                if (65 <= laterProgress && laterProgress < 71 && progressFragment.endColor != ContextCompat.getColor(progressFragment.requireContext(), R.color.colorAntivirus)) {
                    // The earlier end colour becomes the start so the animation blends from the
                    // current colour; this block also runs only while endColor differs from
                    // colorAntivirus.
                    progressFragment.startColor = progressFragment.endColor;
                    progressFragment.endColor = ContextCompat.getColor(progressFragment.requireContext(), R.color.colorAntivirus);
                    FragmentAntivirusProgressBinding binding = progressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ConstraintLayout colorView = binding.colorView;
                    Intrinsics.checkNotNullExpressionValue(colorView, "colorView");
                    progressFragment.animateColor(colorView);
                    binding = progressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.circularProgress.setTextColor(progressFragment.endColor);
                }

                // Results are observed only once the scan is finished and the display has reached
                // 90, and only while the fragment is attached to an activity.
                if (progressFragment.maxProgress >= 90 && progressFragment.isScanning) {
                    ProgressViewModel viewModel = progressFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }

                    if (progressFragment.getActivity() != null) {
                        progressFragment.observeScanResults();
                    }
                }

                ScanViewModel mainViewModel = progressFragment.mainViewModel;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                }

                // The flag is raised at the end of the tick, so the finished behaviour above
                // starts with the next tick.
                if (mainViewModel.isScanFinished()) {
                    progressFragment.isScanning = true;
                }
                return;
            }
            default: {
                IntroProgressFragment introFragment = (IntroProgressFragment)this.fragment;
                // tickCount counts intro ticks, and lastStep, the shown percent, gains 1 per tick.
                int ticks = ++introFragment.tickCount;
                int nextStep = introFragment.lastStep + 1;
                introFragment.lastStep = nextStep;
                IntroViewModel viewModel = introFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                if (!viewModel.fastForward) {
                    // Normal pace moves the highlighted row every 10th tick, e.g. ticks 10, 20 and
                    // 30.
                    if (ticks % 10 == 0) {
                        IntroProgressAdapter adapter = introFragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        }

                        // The row index is pre-incremented and handed to the adapter, then the
                        // list redraws and scrolls one row past it so the following row shows;
                        // scroll errors are ignored.
                        adapter.selectedPosition = ++introFragment.selectedIndex;
                        adapter.notifyDataSetChanged();
                        try {
                            FragmentIntroProgressBinding binding = introFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            binding.progressList.smoothScrollToPosition(introFragment.selectedIndex + 1);
                        } catch (Exception e) {
                            // Scroll failures are ignored
                        }
                    }
                } else {
                    // Fast-forward adds 10 more, so the percent gains 11 per tick, and the row
                    // moves on every tick.
                    nextStep += 10;
                    introFragment.lastStep = nextStep;
                    IntroProgressAdapter adapter = introFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    adapter.selectedPosition = ++introFragment.selectedIndex;
                    adapter.notifyDataSetChanged();
                    try {
                        FragmentIntroProgressBinding binding = introFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        binding.progressList.smoothScrollToPosition(introFragment.selectedIndex + 1);
                    } catch (Exception e) {
                        // Scroll failures are ignored
                    }
                }

                // Values of 97 or more snap to 100, e.g. 97 or 108 both show as 100.
                if (introFragment.lastStep >= 97) {
                    introFragment.lastStep = 100;
                }

                FragmentIntroProgressBinding binding = introFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                String percent = new StringBuilder().append(introFragment.lastStep).append('%').toString();
                binding.percentText.setText(percent);
                binding = introFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                float progress = (float)introFragment.lastStep;
                Long duration = 800L;
                // Animates the ring to the new percent over 800 ms.
                binding.circularProgress.setProgressWithAnimation(progress, duration);
                IntroViewModel doneViewModel = introFragment.viewModel;
                if (doneViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                int selectedIndex = introFragment.selectedIndex;
                IntroProgressAdapter adapter = introFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                // Completed once the row index reaches the adapter's item count; the flag is
                // recomputed on every tick.
                doneViewModel.completed = selectedIndex >= adapter.getItemCount();
                IntroViewModel stateViewModel = introFragment.viewModel;
                if (stateViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                boolean done = stateViewModel.completed;
                // A completed intro below 90 jumps by 33, e.g. 60 becomes 93; while it stays
                // complete, the next tick adds 1 to reach 94, which is at least 90, so
                // applyShieldState runs then.
                if (done && introFragment.lastStep >= 90) {
                    introFragment.applyShieldState();
                } else if (done) {
                    introFragment.lastStep += 33;
                }
                return;
            }
        }
    }
}
