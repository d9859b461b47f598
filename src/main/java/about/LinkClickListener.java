/*
 * Handles clicks in two modes chosen by the constructor. In one mode it acts on rows of the About
 * screen, identified by a row number. In the other it serves rows of the licence list, passing
 * their entry and link flag to a Function2 action. onClick tells the two modes apart only by
 * whether aboutFragment is set.
 */
package about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.about.AboutFragment;

import app.network.ThirdPartyLicense;

import kotlin.jvm.functions.Function2;

public final class LinkClickListener implements View.OnClickListener {
    public final Function2 action;
    public final ThirdPartyLicense item;
    public final boolean isExternalLink;

    /** The About screen's rows, when built by the About screen; null for a licence row. */
    public final AboutFragment aboutFragment;
    public final int aboutRow;

    /**
     * A row of the About screen: 0 back, 1 privacy policy, 2 terms of use, 3 Trustlook SDK (each
     * opening its link), 4 the licences list, 5 the data settings.
     */
    public LinkClickListener(AboutFragment aboutFragment, int aboutRow) {
        this.action = null;
        this.item = null;
        this.isExternalLink = false;
        this.aboutFragment = aboutFragment;
        this.aboutRow = aboutRow;
    }

    public LinkClickListener(Function2 function2, ThirdPartyLicense thirdPartyLicense, boolean isExternalLink) {
        this.aboutFragment = null;
        // -1 marks licence mode; aboutRow is not read in this mode because aboutFragment is null.
        this.aboutRow = -1;
        this.action = function2;
        this.item = thirdPartyLicense;
        this.isExternalLink = isExternalLink;
    }

    @Override
    public final void onClick(View view) {
        if (aboutFragment != null) {
            onAboutRowClick();
            return;
        }
        // Boxed because Function2.invoke takes objects; LinkDialogAction unboxes it again.
        Boolean isExternalLink = this.isExternalLink;
        this.action.invoke(this.item, isExternalLink);
    }

    private void onAboutRowClick() {
        switch (aboutRow) {
            case 0:
                aboutFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                openLink(R.string.link_privacy_policy);
                return;
            case 2:
                openLink(R.string.link_terms_of_use);
                return;
            case 3:
                openLink(R.string.link_trust_look);
                return;
            case 4:
                NavHostFragment.findNavController(aboutFragment).navigate(R.id.licenseSdkFragment);
                return;
            // Row 5 and any row number outside 0 to 4 land here.
            default:
                NavHostFragment.findNavController(aboutFragment).navigate(R.id.aboutDataSettingsFragment);
        }
    }

    /**
     * Resolves the string resource to a URI and asks the system to view it. Any exception, such as
     * when no app handles the link, is printed and swallowed, so the click then does nothing.
     */
    private void openLink(int linkRes) {
        try {
            aboutFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aboutFragment.getString(linkRes))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
