/*
 * Acts on a tapped licence entry. A link is handed to the system to open, and inline licence text
 * is shown in a scrollable dialog titled with the library name. The text has its web addresses
 * turned into clickable spans, tinted blue, and is put in a selectable TextView inside a
 * ScrollView so long texts can be read in full. Both paths return Unit, as Kotlin function types
 * expect.
 */
package about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.ContextThemeWrapper;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.network.ThirdPartyLicense;


import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.about.LicenseSdkFragment;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class LinkDialogAction implements Function2 {
    public final LicenseSdkFragment fragment;

    public LinkDialogAction(LicenseSdkFragment licenseSdkFragment) {
        this.fragment = licenseSdkFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThirdPartyLicense data = (ThirdPartyLicense) obj;
        // Unboxing happens here, so a null second argument throws a NullPointerException before
        // data is checked.
        boolean isExternal = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(data, "data");
        LicenseSdkFragment licenseSdkFragment = this.fragment;
        String str = data.licenseContent;
        if (isExternal) {
            // If no installed app handles VIEW for this URI, startActivity throws
            // ActivityNotFoundException, and the link opens nothing.
            try {
                licenseSdkFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
            } catch (ActivityNotFoundException ignored) {
            }
        } else {
            Context requireContext = licenseSdkFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String title = data.libraryName;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(str, "content");
            SpannableString spannableString = new SpannableString(str);
            // Only web addresses become URLSpans, and emails or
            // phone numbers stay plain text.
            Linkify.addLinks(spannableString, Linkify.WEB_URLS);
            // getSpans returns an array; for text with no web addresses it is empty and the loop
            // adds nothing.
            Iterator spans = ArrayIteratorKt.iterator(spannableString.getSpans(0, spannableString.length(), URLSpan.class));
            // Tint every detected link
            while (spans.hasNext()) {
                URLSpan span = (URLSpan) spans.next();
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                // The colour span sits on top of the URLSpan,
                // so the link stays clickable and is drawn in this blue.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1E88E5")), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TextView textView = new TextView(requireContext);
            textView.setText(spannableString);
            // Padding is given in pixels, so its on-screen size varies with screen density.
            textView.setPadding(32, 24, 32, 0);
            textView.setTextIsSelectable(true);
            // Selection lets the user copy the text, and LinkMovementMethod makes the URLSpans
            // respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextSize(14.0f);
            textView.setTextColor(ContextCompat.getColor(requireContext, R.color.colorTextDark));
            ScrollView scrollView = new ScrollView(requireContext);
            scrollView.addView(textView);
            // The light Material3 dialog theme is applied through a wrapper, so the dialog looks
            // the same whatever theme the hosting screen uses.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireContext, R.style.Theme_Material3_Light_Dialog);
            // A null listener still closes the dialog when Close is pressed, because AlertDialog
            // dismisses on button taps by default.
            new AlertDialog.Builder(contextThemeWrapper).setTitle(title).setView(scrollView).setPositiveButton("Close", null).show();
        }
        return Unit.INSTANCE;
    }
}
