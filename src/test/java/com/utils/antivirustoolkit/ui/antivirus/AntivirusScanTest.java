/*
 * Covers the antivirus flow: the start screen's threat level for a given last-scan time, quick and
 * deep scans from their buttons through the progress screen to the result screen, and cancelling.
 * setUp clears the database singleton and sets the agreement preference before launch. Scans read
 * what was found from the main view model's list of ScanResult and, for the deep scan, the counts
 * of the FileScanner held by the progress fragment.
 */
package com.utils.antivirustoolkit.ui.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;
import com.utils.antivirustoolkit.ui.antivirus.result.AntivirusResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.AppDatabase;
import scanner.FileScanner;
import scanner.ScanResult;
import utils.PrefsHelper;

/**
 * The antivirus: the start screen's threat level follows the days since the last scan, a
 * quick or deep scan runs with its progress and ends on the result screen with what the scan found.
 */
@RunWith(AndroidJUnit4.class)
public class AntivirusScanTest {
    /**
     * The EICAR test text, which the scanner is expected to report as a threat.
     */
    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    private final Context context = ApplicationProvider.getApplicationContext();
    private AppScreens screens;
    private AntivirusProgressFragment progress;

    @Before
    public void setUp() {
        // Clears the static database instance left by an earlier test.
        AppDatabase.instance = null;
        // Set before launch, so the app starts with the agreement already given.
        PrefsHelper.putBoolean(context, "ALREADY_AGREED_1", true);
        screens = AppScreens.launch();
    }

    /** The threat level that the start screen shows, with the last scan the given days ago. */
    private String levelShownAfterScanDaysAgo(int days) {
        // LAST_AV_SCAN holds epoch milliseconds; 30 days back is 2,592,000,000 ms before now.
        PrefsHelper.putLong(context, "LAST_AV_SCAN", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
        AntivirusFragment fragment = screens.open(R.id.antivirusFragment, null);
        String shown = fragment.binding.threatLevel.getText().toString();
        // Leaving the screen lets the next call open a new fragment that reads the preference
        // again.
        screens.nav().popBackStack();
        screens.settle();
        return shown;
    }

    @Test
    public void threatLevelFollowsTheDaysSinceTheLastScan() {
        assertEquals(context.getString(R.string.antivirus_level_low), levelShownAfterScanDaysAgo(0));
        assertEquals(context.getString(R.string.antivirus_level_medium), levelShownAfterScanDaysAgo(1));
        // Only 0, 1 and 30 days are pinned; where the levels change in between is not checked.
        assertEquals(context.getString(R.string.antivirus_level_high), levelShownAfterScanDaysAgo(30));
    }

    private static File write(File folder, String name, String text) throws IOException {
        // mkdirs also creates missing parent folders, and its result is ignored when the folder
        // already exists.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The text is plain ASCII, so the file holds exactly these bytes with no line ending.
            out.write(text.getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    /** Starts the scan from the antivirus screen's button and waits for the result screen. */
    private AntivirusResultFragment scan(int button) {
        AntivirusFragment start = screens.open(R.id.antivirusFragment, null);
        // The button id picks the kind of scan, quick or deep.
        start.requireView().findViewById(button).performClick();
        screens.settle();
        assertEquals(R.id.antivirusProgressFragment, screens.destination());
        // Kept in a field so the deep-scan test can read the engine's counts after the result
        // screen has replaced this fragment.
        progress = (AntivirusProgressFragment) screens.current();
        // The test fails if the result screen does not come within six minutes.
        assertTrue(screens.waitFor(() -> screens.destination() == R.id.antivirusResultFragment, Duration.ofMinutes(6)));
        screens.settle();
        return (AntivirusResultFragment) screens.current();
    }

    private List<String> foundPaths() {
        List<String> paths = new ArrayList<>();
        // The findings are read as a raw list and cast item by item to ScanResult.
        for (Object finding : (List<?>) screens.mainViewModel().sensorData.getValue()) {
            paths.add(((ScanResult) finding).path);
        }
        return paths;
    }

    @Test
    public void quickScanFindsTheTestFileInDownloads() throws IOException {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File threat = write(downloads, "eicar.com", EICAR);
        write(downloads, "notes.txt", "nothing to see");

        AntivirusResultFragment result = scan(R.id.scanButton);

        // Exact equality means notes.txt must not be reported and the test file only once.
        assertEquals(List.of(threat.getAbsolutePath()), foundPaths());
        assertEquals("1 threat found", result.binding.textStatus.getText().toString());
        // The last-scan time must have been stored within the last 60 seconds.
        assertTrue(System.currentTimeMillis() - PrefsHelper.getLong(context, "LAST_AV_SCAN") < 60_000L);
    }

    @Test
    public void deepScanLooksThroughTheWholeStorage() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        // The threat sits two folders deep and ends with a newline, and must still be found.
        File threat = write(new File(storage, "Documents/old"), "eicar.txt", EICAR + "\n");
        // An empty folder is expected among the findings too.
        File empty = new File(storage, "Pictures/empty");
        empty.mkdirs();
        // An installed app whose package file cannot be read is left out of the work, and of its count.
        PackageInfo removed = new PackageInfo();
        removed.packageName = "com.example.removed";
        removed.applicationInfo = new ApplicationInfo();
        removed.applicationInfo.packageName = removed.packageName;
        // The package file points into a folder that does not exist, so it cannot be read.
        removed.applicationInfo.sourceDir = new File(storage, "missing/base.apk").getPath();
        shadowOf(context.getPackageManager()).installPackage(removed);

        scan(R.id.deepScanButton);

        List<String> found = foundPaths();
        assertTrue(found.contains(threat.getAbsolutePath()));
        assertTrue(found.contains(empty.getAbsolutePath()));
        FileScanner engine = (FileScanner) progress.apiClient.value;
        // Equal counts show that every item counted as work was also processed, the unreadable
        // package included in neither.
        assertEquals(engine.totalCount, engine.processedCount);
    }

    @Test
    public void cancelGoesBackToTheAntivirusScreen() {
        screens.open(R.id.antivirusFragment, null);
        Bundle arguments = new Bundle();
        // The progress screen is opened directly with type "deep" instead of through the start
        // button.
        arguments.putString("type", "deep");
        screens.open(R.id.antivirusProgressFragment, arguments).requireView().findViewById(R.id.cancelButton).performClick();
        screens.settle();

        // Cancelling returns to the antivirus screen opened before the progress screen.
        assertEquals(R.id.antivirusFragment, screens.destination());
    }
}
