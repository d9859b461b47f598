/*
 * Builds RecommendationView on its own, outside any screen, and reads the sections its adapter
 * lists. A snooze is stored in preferences as an end time, under a key made from the section name,
 * so the tests set or read that key directly.
 */
package com.utils.antivirustoolkit.ui.recommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.TimeUnit;

import app.model.CategoryType;
import app.recommendation.RecommendationAdapter;
import model.ScreenType;
import utils.PrefsHelper;

/**
 * The recommendation widget: it offers the other sections, leaves out those the user
 * dismissed lately (except in the base style), and a dismissal snoozes a section for one to three
 * days.
 */
@RunWith(AndroidJUnit4.class)
public class RecommendationViewTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * initRecyclerView takes the style and the screen being shown; its third argument is null
     * here.
     */
    private RecommendationAdapter show(CategoryType type, ScreenType current) {
        RecommendationView view = new RecommendationView(context, null);
        view.initRecyclerView(type, current, null);
        RecyclerView list = view.findViewById(R.id.recommendationRecyclerView);
        return (RecommendationAdapter) list.getAdapter();
    }

    @Test
    public void offersEveryOtherSection() {
        RecommendationAdapter adapter = show(CategoryType.A, ScreenType.ANTIVIRUS);

        // Ten sections less the junk, the about and the current one.
        assertEquals(7, adapter.getItemCount());
        assertFalse(adapter.sections.contains(ScreenType.ANTIVIRUS));
        assertFalse(adapter.sections.contains(ScreenType.JUNK));
        assertFalse(adapter.sections.contains(ScreenType.ABOUT));
    }

    @Test
    public void aSnoozedSectionIsLeftOutButNotInTheBaseStyle() {
        // The key is "recommendation_", then the lower-case section name, then "_time", so
        // WIFI_INFO gives recommendation_wifi_info_time. Its value, a day from now, is a snooze
        // that has not yet ended.
        PrefsHelper.putLong(context, "recommendation_wifi_info_time", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));

        assertFalse(show(CategoryType.B, ScreenType.ANTIVIRUS).sections.contains(ScreenType.WIFI_INFO));
        // The base style still lists WIFI_INFO while the snooze runs.
        assertTrue(show(CategoryType.BASE, ScreenType.ANTIVIRUS).sections.contains(ScreenType.WIFI_INFO));
    }

    @Test
    public void dismissingSnoozesForOneToThreeDays() {
        RecommendationView view = new RecommendationView(context, null);
        // The time is read before and after the dismissal to bound the snooze: it must end no
        // sooner than one day after the first reading and no later than three days after the
        // second.
        long before = System.currentTimeMillis();

        view.dismissSection(ScreenType.BATTERY_INFO);

        long until = PrefsHelper.getLong(context, "recommendation_battery_info_time");
        assertTrue(until >= before + TimeUnit.DAYS.toMillis(1));
        assertTrue(until <= System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3));
    }
}
