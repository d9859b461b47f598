/*
 * Runs a scripted session of the app: start() prepares a simulated phone, launches the launcher
 * activity, then for each step calls run(), settle() and print() in that order, and ends by
 * drawing the topmost window into a PNG. find(), topRoot() and print() all read the live window
 * list through roots(), so a shown dialog or popup counts as the top screen. The activity field is
 * set once in start() and read by topRoot() and destination(). shownToast persists across steps so
 * that each toast is printed once. Runner decides before anything starts whether the manifest's
 * classes exist.
 */
package com.utils.antivirustoolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (./start, see README): runs the app as Android would, with Robolectric standing in for the phone.
 * It launches the manifest's launcher activity, then carries out the steps given in -Dsteps, separated by '|':
 * click:ID_OR_TEXT, type:ID=TEXT, back, wait:MS; deny:storage, wherever it stands, starts the app without all-files
 * access. After each step it prints the navigation destination, the visible texts and the latest new toast; at the
 * end it writes target/screen.png. The screen is a phone's, 360x800 dp. A click on a disabled view does nothing, as a
 * tap would.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {
    private final Context context = ApplicationProvider.getApplicationContext();
    private Activity activity;
    /**
     * The toast printed last, compared by identity so the same toast object is not printed again
     * after later steps.
     */
    private Toast shownToast;

    @Test
    public void start() throws Exception {
        // As on a phone: shared storage, WorkManager, and frames drawn only as time passes (see wait:).
        ShadowEnvironment.addExternalDir("sdcard");
        // With SynchronousExecutor, work the app enqueues runs on the calling thread and finishes
        // within the step that enqueued it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // With the choreographer paused, frames come only when the main looper's clock moves
        // forward, which is why settle() and wait: advance the clock instead of just idling.
        ShadowChoreographer.setPaused(true);
        String steps = System.getProperty("steps", "");
        // All-files (storage) access is granted here unless deny:storage says the user has not granted it.
        if (("|" + steps).contains("|deny:storage|")) {
            // MODE_ERRORED for this uid and package marks all-files access as not granted.
            shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // A phone's storage (64 GB, 20 GB free), memory (4 GB, 1.5 GB available), battery (80%, 31 degrees) and the
        // rest that Robolectric leaves out.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks(64_000), blocks(20_000), blocks(20_000));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000 * MB;
        memory.availMem = 1_500 * MB;
        memory.threshold = 300 * MB;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launch);
        // Called on the activity instance before setup(), so it acts before the activity's
        // onCreate runs.
        AppScreens.asOnAPhone(controller.get());
        // setup() takes the activity through create, start and resume and makes it visible.
        activity = controller.setup().get();
        // Posted start-up work runs before the first print, so "start" shows the launched screen
        // rather than an empty one.
        settle();
        print("start");
        // split takes a regex, so the bar is escaped; an empty -Dsteps gives one empty step, which
        // the blank check skips.
        for (String step : steps.split("\\|")) {
            // deny:storage has already been applied before launch, so it is skipped here wherever
            // it stands.
            if (step.isBlank() || step.trim().equals("deny:storage")) continue;
            run(step.trim());
            settle();
            print(step.trim());
        }
        // createBitmap rejects a zero width or height, so this relies on the top window having
        // been laid out.
        View root = topRoot();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Declared long so that products such as 64_000 * MB are computed in long arithmetic.
     */
    private static final long MB = 1024 * 1024;

    private static int blocks(long megabytes) {
        // For 64_000 MB the product is 67,108,864,000 bytes, beyond int range, so it stays long
        // until divided by the block size; only the block count is cast to int.
        return (int) (megabytes * MB / ShadowStatFs.BLOCK_SIZE);
    }

    /** Says so plainly, instead of starting, while the manifest's application or launcher activity is not built yet. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        public void run(RunNotifier notifier) {
            try {
                // The path is relative to the working directory; a read failure surfaces as
                // UncheckedIOException rather than a test failure.
                String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
                // [^>]* keeps the match inside one opening tag, and the first application tag with
                // an android:name is taken.
                Matcher app = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
                // The tempered ((?!</activity>).)* keeps category.LAUNCHER inside the same
                // activity element whose name is captured, and DOTALL lets that span lines; the
                // first activity matching this is taken.
                Matcher launcher = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>((?!</activity>).)*category.LAUNCHER",
                        Pattern.DOTALL).matcher(manifest);
                // The chained checks stop at the first failure, and group(1) is read only after
                // its find() succeeded. For example, with both tags present but the application
                // class not compiled, the line printed is "The application <name> is not built
                // yet."
                String missing = !app.find() ? "The manifest's application" : !launcher.find() ? "The manifest's launcher activity"
                        : !exists(app.group(1)) ? "The application " + app.group(1)
                        : !exists(launcher.group(1)) ? "The launcher activity " + launcher.group(1) : null;
                if (missing != null) {
                    System.out.println(missing + " is not built yet.");
                    return;
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            super.run(notifier);
        }

        private static boolean exists(String className) {
            try {
                // initialize is false, so the class's static initializers do not run just to check
                // that it exists.
                Class.forName(className, false, Runner.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }

    private void run(String step) {
        // The verb is everything before the first ':'; a step without one, such as "back", is all
        // verb and gets an empty argument.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        // Only one leading colon is stripped, so "type:query=a:b" yields verb "type" and argument
        // "query=a:b".
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "click": {
                View view = find(arg);
                while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (view == null) throw new IllegalArgumentException("No view to click: " + arg);
                // A disabled view is left untouched, so the step does nothing and raises no error.
                if (view.isEnabled()) view.performClick();
                break;
            }
            case "type": {
                // The id ends at the first '=', so "type:search=a=b" types "a=b" into search; an
                // argument without '=' makes substring throw.
                String id = arg.substring(0, arg.indexOf('='));
                View view = find(id);
                // find() may fall back to matching by text, so the key can also be a field's
                // current text, as long as the match is a TextView.
                if (!(view instanceof TextView)) throw new IllegalArgumentException("No text field: " + id);
                ((TextView) view).setText(arg.substring(id.length() + 1));
                break;
            }
            case "back": {
                View root = topRoot();
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // Down and then up on the top window's root make one complete press of the back
                // key.
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "wait":
                // In steps of 100 ms, so that timers tick and frames are drawn on the way.
                for (long ms = 0; ms < Long.parseLong(arg); ms += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Long.parseLong(arg) - ms)));
                }
                break;
            default:
                // An unknown verb ends the session with this exception, so no screenshot is
                // written.
                throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    /**
     * Runs posted work, giving background threads a moment to post their results. Each round lets one frame pass, so
     * that work held back for the next frame (a navigation's fragment transaction) is done too.
     */
    private void settle() throws InterruptedException {
        // Ten rounds, each advancing the main looper by one frame delay; the 20 ms real sleep
        // gives background threads time to post before the next round.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Thread.sleep(20);
        }
        // A last idle runs whatever is already due without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Windows come back in the order the window manager lists them; only shown roots are kept, so
     * dismissed or hidden windows never match a step.
     */
    private List<View> roots() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    private View topRoot() {
        List<View> roots = roots();
        // The last shown root is taken as the top window; with none shown, the activity's decor
        // view stands in.
        return roots.isEmpty() ? activity.getWindow().getDecorView() : roots.get(roots.size() - 1);
    }

    /** A view by its id name, else a shown TextView by its text, searched from the top window down. */
    private View find(String key) {
        // getIdentifier returns 0 when no id has this name, as with "click:OK", and then only the
        // text search applies.
        int id = context.getResources().getIdentifier(key, "id", context.getPackageName());
        List<View> roots = roots();
        // From the top window down, so a dialog's view wins over a same-named view in the activity
        // beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Within one window an id match is tried before a text match.
            View view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null) view = findText(roots.get(i), key);
            if (view != null) return view;
        }
        return null;
    }

    private View findText(View view, String text) {
        if (!view.isShown()) return null;
        // The match is whole text, trimmed and ignoring case, not a substring; the search is depth
        // first, so the first match in child order wins.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("== " + step);
        System.out.println("destination: " + destination());
        for (View root : roots()) printTexts(root);
        // Identity comparison: before any toast both are null, so nothing prints; a new toast
        // object prints once and then matches shownToast.
        if (ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private String destination() {
        // Without a fragment activity there is no NavHostFragment to ask, so the class name is the
        // destination.
        if (!(activity instanceof FragmentActivity)) return activity.getClass().getSimpleName();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only top-level fragments are searched, and the first NavHostFragment found decides.
            if (fragment instanceof NavHostFragment) {
                NavDestination destination = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
                if (destination == null) return "none";
                if (destination.getLabel() != null) return destination.getLabel().toString();
                // Without a label, the destination's id entry name is printed, such as
                // "dashboardFragment".
                return context.getResources().getResourceEntryName(destination.getId());
            }
        }
        return activity.getClass().getSimpleName();
    }

    private void printTexts(View view) {
        if (!view.isShown()) return;
        // Empty texts are skipped, so blank fields add no lines; the walk is depth first and skips
        // hidden subtrees.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
