/*
 * Static table from small integer ids to binding variable names, filled once when the class loads.
 */
package app.di;

import android.util.SparseArray;

public abstract class BindingNames {
    public static final SparseArray idToName;

    static {
        // Capacity 12 matches the twelve entries, ids 0 to 11. Id 0 is "_all" and the rest follow
        // alphabetical name order, so 11 is viewModel. A repeated id would replace the earlier
        // name.
        idToName = new SparseArray(12);
        SparseArray names = BindingNames.idToName;
        names.put(0, "_all");

        SparseArray names2 = BindingNames.idToName;
        names2.put(1, "appItem");

        SparseArray names3 = BindingNames.idToName;
        names3.put(2, "appSection");

        SparseArray names4 = BindingNames.idToName;
        names4.put(3, "energy");

        SparseArray names5 = BindingNames.idToName;
        names5.put(4, "lastCalibrated");

        SparseArray names6 = BindingNames.idToName;
        names6.put(5, "level");

        SparseArray names7 = BindingNames.idToName;
        names7.put(6, "mainViewModel");

        SparseArray names8 = BindingNames.idToName;
        names8.put(7, "section");

        SparseArray names9 = BindingNames.idToName;
        names9.put(8, "sensorItem");

        SparseArray names10 = BindingNames.idToName;
        names10.put(9, "storage");

        SparseArray names11 = BindingNames.idToName;
        names11.put(10, "type");

        SparseArray names12 = BindingNames.idToName;
        names12.put(11, "viewModel");
    }
}
