package com.android.volley.toolbox;

import java.util.Comparator;

import app.network.ThirdPartyLicense;

/**
 * The app's comparators, by kind (not part of Volley). Kind 11 orders licences by library name,
 * ignoring case.
 */
public final class a_2 implements Comparator<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                return ((ThirdPartyLicense) first).libraryName.compareToIgnoreCase(((ThirdPartyLicense) second).libraryName);
            default:
                return 0;
        }
    }
}
