/*
 * One listener class serves three buttons, chosen by kind, which is fixed at construction; any
 * kind other than 0 or 1 takes the clean path. The clean path writes two mainViewModel values
 * before it navigates: the elapsed time reset to 0 and a copy of the selected files. Because the
 * list is copied, later changes to the adapter's selection do not reach the cleanup.
 */
package junkdetails;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.junk.details.JunkDetailsFragment;

import java.util.ArrayList;

import model.ScanType;

/**
 * Buttons of the junk details screen: 0 selects all files (or none), 1 goes back, 2 cleans the
 * selected files: they go to the activity for deleting and to the success screen, through the
 * cleanup progress screen.
 */
public final class JunkDetailsClickListener implements View.OnClickListener {
    public final JunkDetailsFragment fragment;
    public final int kind;

    public JunkDetailsClickListener(JunkDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Before the fragment has an adapter this button does nothing.
                if (fragment.adapter != null) {
                    fragment.adapter.toggleAll();
                }
                return;
            case 1:
                // Returns to whichever screen is below on the back stack.
                FragmentKt.findNavController(fragment).popBackStack();
                return;
            default:
                // With no adapter or an empty selection nothing happens, so a cleanup never starts
                // with zero files.
                if (fragment.adapter == null || fragment.adapter.selected.isEmpty()) {
                    return;
                }
                fragment.mainViewModel.elapsedMillis.setValue(0L);
                fragment.mainViewModel.scanStarted.setValue(new ArrayList(fragment.adapter.selected));
                Bundle arguments = new Bundle();
                // The ScanType name is sent as the "type" string, which is why ScanType names must
                // stay fixed.
                arguments.putString("type", ScanType.JUNK_CLEANUP.name());
                FragmentKt.findNavController(fragment).navigate(R.id.progressFragment, arguments);
        }
    }
}
