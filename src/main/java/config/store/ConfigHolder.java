/*
 * Wraps one SortOrderSwitchMap store, fixed at construction; loading the class also builds a
 * ReportHelper of kind 11.
 */
package config.store;

import crashreport.core.ReportHelper;

public final class ConfigHolder {
    public final SortOrderSwitchMap store;
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new ReportHelper(11);
    }

    public ConfigHolder(SortOrderSwitchMap store) {
        this.store = store;
    }
}
