/*
 * Checks data binding from two sides: inflating layouts through DataBindingUtil, where the
 * returned binding's fields must be the very views in the inflated tree, and calling
 * DataBinderMapperImpl directly, where lookups and tag checks are driven by hand-set tags on plain
 * Views. The tests share only the themed context and need no activity.
 */
package com.utils.antivirustoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import bindings.FragmentCalibrationStepBinding;
import bindings.ViewToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Data binding: a layout inflated through DataBindingUtil gets its binding from the app's mapper (by the
 * root tag "layout/<name>_0"), and the mapper's tag, id and variable-name lookups.
 */
@RunWith(AndroidJUnit4.class)
public class DataBinderMapperTest {
    /**
     * The AppCompat theme wrapper lets AppCompat widgets and theme attributes in the layouts
     * resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            androidx.appcompat.R.style.Theme_AppCompat);

    @Test
    public void inflatedLayoutsGetTheirBindingThroughTheMergedMapper() {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewToolbarBinding toolbar = DataBindingUtil.inflate(inflater, R.layout.view_toolbar, null, false);
        // assertSame proves the binding holds the same view object that the tree holds under
        // backButton, not an equal copy.
        assertSame(toolbar.backButton, toolbar.getRoot().findViewById(R.id.backButton));

        // An included layout gets its own binding inside the outer one.
        FragmentCalibrationStepBinding step = DataBindingUtil.inflate(inflater, R.layout.fragment_calibration_step, null, false);
        // The included layout's root hangs directly under the outer layout's root, so the nested
        // binding wraps a child of the outer tree.
        assertSame(step.getRoot(), step.videoLayout.getRoot().getParent());
    }

    @Test
    public void layoutTagsAndVariableNamesAreLookedUp() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.view_toolbar, mapper.getLayoutId("layout/view_toolbar_0"));
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));
        // Only the "_0" tag is known, so the same layout name with suffix "_1" maps to 0, as null
        // does.
        assertEquals(0, mapper.getLayoutId("layout/view_toolbar_1"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("viewModel", mapper.convertBrIdToString(11));
    }

    @Test
    public void aRootWithoutTheLayoutsTagIsRejected() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // A view with no tag at all must fail; only RuntimeException is asserted because no
        // message is checked here.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.view_toolbar));
        // A tag of the right layout but the wrong suffix is rejected with a message that names the
        // layout and echoes the received tag.
        view.setTag("layout/view_toolbar_1");
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.view_toolbar));
        assertEquals("The tag for view_toolbar is invalid. Received: layout/view_toolbar_1", error.getMessage());
        // A layout the mapper does not know gets no binding and no check.
        assertNull(mapper.getDataBinder(null, new View(context), android.R.layout.simple_list_item_1));
    }
}
