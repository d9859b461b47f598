/*
 * Implements several unrelated orders in one Comparator chosen by kind. Both arguments must be of
 * the type that kind casts them to.
 */
package comparators;

import com.utils.antivirustoolkit.data.models.AppSectionModel;

import java.util.Comparator;

import app.network.ThirdPartyLicense;
import model.ScreenType;

/**
 * The app's list orders, by kind. Kind 11 orders licences by library name,
 * ignoring case. Kind 16 orders dashboard sections as the ScreenType constants are declared; a name
 * that is no ScreenType goes last.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                // E.g. "beta" against "Alpha" is positive, so "Alpha" sorts first whatever the
                // case.
                return ((ThirdPartyLicense) first).libraryName.compareToIgnoreCase(((ThirdPartyLicense) second).libraryName);
            case 16:
                // Integer.compare gives the sign without subtracting, so MAX_VALUE for an unknown
                // section cannot overflow; two unknown sections compare equal.
                return Integer.compare(sectionOrder((AppSectionModel) first), sectionOrder((AppSectionModel) second));
            // Any other kind treats all items as equal.
            default:
                return 0;
        }
    }

    private static int sectionOrder(AppSectionModel section) {
        for (ScreenType type : ScreenType.values()) {
            if (type.name().equals(section.section)) {
                return type.ordinal();
            }
        }
        return Integer.MAX_VALUE;
    }
}
