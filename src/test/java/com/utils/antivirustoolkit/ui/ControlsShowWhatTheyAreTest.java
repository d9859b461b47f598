/*
 * Walks the view trees of several screens and checks that each plain button has text and each
 * image with a click listener has a drawable. assertControlsShow recurses through view groups,
 * skipping hidden views unless asked for all. Screens are opened one after another on one
 * AppScreens, and the file manager test also shows a delete dialog inside the details fragment.
 */
package com.utils.antivirustoolkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.StartApp;
import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.filemanager.details.DetailsMenuAction;
import app.ui.dialogs.DeleteApprovingDialog;

/**
 * Every button shows a word and every clickable image an image: on the junk screens, apps
 * monitoring, the file manager's details and delete confirmation, the sensor calibration hub and
 * About.
 */
@RunWith(StartApp.Runner.class)
public class ControlsShowWhatTheyAreTest {

    /** Checks the shown views under view; with all, the hidden ones too (bars shown only later). */
    private static void assertControlsShow(View view, boolean all) {
        if (!all && !view.isShown()) return;
        // Failures name the view by its id entry name, or by toString when it has no id.
        String name = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        // CompoundButton is a Button too, but switches and checkboxes are excluded because they
        // may carry no text.
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            assertTrue(name + " has no text", ((Button) view).getText().length() > 0);
        }
        // Only images with a click listener are checked; decorative images may have no drawable.
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            assertNotNull(name + " has no image", ((ImageView) view).getDrawable());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertControlsShow(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    private static void assertScreen(AppScreens screens, int destination, Bundle arguments) {
        screens.open(destination, arguments);
        // Only the current fragment's view is checked, and only what is shown on it.
        assertControlsShow(screens.current().requireView(), false);
    }

    @Test
    public void junkAppsCalibrationAndAboutControls() {
        AppScreens screens = AppScreens.launch();
        // Every screen here is opened without arguments.
        assertScreen(screens, R.id.junkFragment, null);
        assertScreen(screens, R.id.junkDetailsFragment, null);
        assertScreen(screens, R.id.junkSuccessFragment, null);
        assertScreen(screens, R.id.appsMonitoringFragment, null);
        assertScreen(screens, R.id.sensorCalibrationFragment, null);
        assertScreen(screens, R.id.aboutFragment, null);
    }

    @Test
    public void fileManagerActionsAndDeleteConfirmation() {
        AppScreens screens = AppScreens.launch();
        // No section argument is given, so the screen is checked without a chosen section.
        FileManagerDetailsFragment details = screens.open(R.id.fileManagerDetailsFragment, null);
        assertControlsShow(details.requireView(), false);
        // The bottom bar is hidden until a file is selected, so its controls are checked with all
        // set to true.
        assertControlsShow(details.binding.bottomBar, true);

        DeleteApprovingDialog dialog = new DeleteApprovingDialog(new DetailsMenuAction(details, 5));
        dialog.show(details.getChildFragmentManager(), "TAG");
        // The dialog's view exists only after the transaction has run, so settle comes before
        // requireView.
        screens.settle();
        assertControlsShow(dialog.requireView(), false);
        // The message is expected as the first child of the dialog's root; the cast fails if the
        // layout puts another view first.
        TextView message = (TextView) ((ViewGroup) dialog.requireView()).getChildAt(0);
        assertEquals(details.getString(R.string.files_delete_message), message.getText().toString());
    }
}
