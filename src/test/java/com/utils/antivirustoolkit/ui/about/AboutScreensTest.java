/*
 * Covers the About screen and the screens it leads to: its rows, the licence list and its search,
 * and the data-settings switches. setUp opens About on a fresh launch for every test, and each
 * test clicks a row, settles, and then reads the fragment that navigation brought up. Results are
 * read from bindings, from the started intent and from preferences.
 */
package com.utils.antivirustoolkit.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import about.LinkDialogAction;
import app.network.ThirdPartyLicense;
import model.ScreenType;
import utils.PrefsHelper;

/** The About screen: its rows, the licences list with its search, and the data-settings switches. */
@RunWith(StartApp.Runner.class)
public class AboutScreensTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppScreens screens;

    @Before
    public void setUp() {
        screens = AppScreens.launch();
        screens.open(R.id.aboutFragment, null);
    }

    @Test
    public void aboutRowsShowTheirTextsAndOpenTheLicences() {
        AboutFragment about = (AboutFragment) screens.current();
        // The toolbar is set for the About screen type.
        assertEquals(ScreenType.ABOUT, about.binding.toolbar.getScreen());
        assertEquals(context.getString(R.string.about_privacy_policy), about.binding.privacyPolicy.title.getText().toString());
        // This row's title is a fixed literal rather than a string resource.
        assertEquals("Trustlook SDK", about.binding.trustlookSdk.title.getText().toString());

        about.binding.privacyPolicy.getRoot().performClick();
        // The started intent is recorded rather than launched, so its action and link can be
        // checked.
        Intent opened = shadowOf(about.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(context.getString(R.string.link_privacy_policy), opened.getDataString());

        about.binding.sdksPolicy.getRoot().performClick();
        screens.settle();
        // This row navigates inside the app, and the navigation shows only after settle.
        assertEquals(R.id.licenseSdkFragment, screens.destination());
    }

    @Test
    public void licenceSearchFiltersByPartOfTheName() {
        ((AboutFragment) screens.current()).binding.sdksPolicy.getRoot().performClick();
        screens.settle();
        LicenseSdkFragment licences = (LicenseSdkFragment) screens.current();
        int all = licences.adapter.getItemCount();
        // More than one licence is needed for the search to have anything to leave out.
        assertTrue(all > 1);
        String name = ((ThirdPartyLicense) licences.licenses.get(0)).libraryName;

        // Up to the first three characters of the first library's name, fewer if the name is
        // shorter; "Library" would give "Lib". With submit false, the list must filter on the text
        // change alone.
        licences.binding.searchView.setQuery(name.substring(0, Math.min(3, name.length())), false);
        assertTrue(licences.adapter.getItemCount() >= 1);
        for (Object item : licences.adapter.items) {
            // Every item left contains the query anywhere in its name, ignoring case; it need not
            // start with it.
            assertTrue(((ThirdPartyLicense) item).libraryName.toLowerCase()
                    .contains(name.substring(0, Math.min(3, name.length())).toLowerCase()));
        }

        licences.binding.searchView.setQuery("", false);
        // An empty query brings back the full list.
        assertEquals(all, licences.adapter.getItemCount());
    }

    @Test
    public void aLicenceLinkWithNoBrowserToOpenItOpensNothing() {
        ((AboutFragment) screens.current()).binding.sdksPolicy.getRoot().performClick();
        screens.settle();
        LicenseSdkFragment licences = (LicenseSdkFragment) screens.current();
        // A phone without an app that views web links.
        shadowOf((Application) context).checkActivities(true);

        new LinkDialogAction(licences).invoke(new ThirdPartyLicense("Library", "https://example.com/licence"), true);

        assertEquals(R.id.licenseSdkFragment, screens.destination());
    }

    @Test
    public void dataSettingsSwitchesAreSaved() {
        ((AboutFragment) screens.current()).binding.dataSettings.getRoot().performClick();
        screens.settle();
        AboutDataSettingsFragment settings = (AboutDataSettingsFragment) screens.current();
        // The ad storage switch starts checked.
        assertTrue(settings.binding.adStorage.toggle.isChecked());

        settings.binding.adStorage.toggle.performClick();

        // Reading with default true proves a false was stored; reading analyticsStorage with
        // default false proves its true was left in place.
        assertFalse(PrefsHelper.getBoolean(context, "adStorage", true));
        assertTrue(PrefsHelper.getBoolean(context, "analyticsStorage", false));
    }
}
