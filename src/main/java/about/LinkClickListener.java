package about;

import android.view.View;

import app.network.ThirdPartyLicense;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a row click to the action, with the license and whether its content was an external
 * link when the row was bound.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final Function2 action;
    public final ThirdPartyLicense item;
    public final boolean isExternalLink;

    public LinkClickListener(Function2 function2, ThirdPartyLicense thirdPartyLicense, boolean isExternalLink) {
        this.action = function2;
        this.item = thirdPartyLicense;
        this.isExternalLink = isExternalLink;
    }

    @Override
    public final void onClick(View view) {
        Boolean isExternalLink = this.isExternalLink;
        this.action.invoke(this.item, isExternalLink);
    }
}
