/*
 * Keeps the dashboard's LiveData: fixed tiles for device info and antivirus, the sensor list, the
 * section list, and visibleSections, a MediatorLiveData fed by both sensors and sections. Each
 * change to either source runs a SectionsObserver. When the other source is non-empty, that
 * observer recomputes the calibration count on the section list and republishes the list. The
 * count is written into the AppSectionModel object itself, so every holder of that list sees the
 * new value.
 */
package app.dashboard;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import observers.LiveDataObserver;
import kotlin.Triple;
import crashreport.core.ReportHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends ViewModel {

    public final ReportHelper repository;

    public final MutableLiveData deviceInfo;
    public final MutableLiveData antivirus;
    public final MutableLiveData sensors;
    public final MutableLiveData sections;
    public final MediatorLiveData visibleSections;
    public final MutableLiveData junkSections;
    public final MutableLiveData scanResults;

    public DashboardViewModel(final ReportHelper repository, final Context context) {
        this.repository = repository;

        this.deviceInfo = new MutableLiveData();
        this.antivirus = new MutableLiveData();
        this.sensors = new MutableLiveData();
        this.sections = new MutableLiveData();
        this.visibleSections = new MediatorLiveData();
        this.junkSections = new MutableLiveData();
        this.scanResults = new MutableLiveData();

        // Each Triple pairs a drawable id with a title and a description. The strings are resolved
        // once from context here, so they keep the language active at construction.
        deviceInfo.setValue(new Triple(R.drawable.ic_main_device_info, context.getString(R.string.device_info), context.getString(R.string.device_info_desc)));
        antivirus.setValue(new Triple(R.drawable.ic_main_antivirus, context.getString(R.string.antivirus), context.getString(R.string.antivirus_desc)));
        // Both sources use the same handler class with kinds 0 and 1, so a change to either list
        // ends in updateCalibrationCount.
        visibleSections.addSource(sensors, new LiveDataObserver(6, new SectionsObserver(this, 0)));
        visibleSections.addSource(sections, new LiveDataObserver(6, new SectionsObserver(this, 1)));
    }

    // Sets the sensor calibration section's count to the number of sensors not yet calibrated.
    public final List updateCalibrationCount() {
        // Returns the current section list after the update. A null list stays null, and a list
        // without a "SENSORS_CALIBRATION" entry comes back unchanged.
        final List list = (List) this.sections.getValue();
        if (list != null) {
            final Iterator iterator = list.iterator();
            Object o;

            // Linear search that leaves o as the first section whose type is
            // "SENSORS_CALIBRATION", or null when none matches; later duplicates are left alone.
            while (true) {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                o = iterator.next();
                final String type = ((AppSectionModel)o).section;

                if (Intrinsics.areEqual(type, "SENSORS_CALIBRATION")) {
                    break;
                }
            }

            final AppSectionModel calibration = (AppSectionModel)o;
            if (calibration != null) {
                final List list2 = (List) this.sensors.getValue();
                int size;
                if (list2 != null) {
                    final Iterable sensorItems = (Iterable)list2;
                    final ArrayList destination = new ArrayList();

                    for (final Object o2 : sensorItems) {
                        // Comparing against Boolean.TRUE counts a null isCalibrated as not
                        // calibrated; for example, sensors marked true, false and null give a
                        // count of 2.
                        if (!Intrinsics.areEqual(((SensorModel) o2).isCalibrated, Boolean.TRUE)) {
                            destination.add(o2);
                        }
                    }

                    size = destination.size();
                } else {
                    // With no sensor list yet, the count is reset to 0 rather than left as it was.
                    size = 0;
                }
                // This writes into the object in place without calling setValue on sections; the
                // caller publishes the returned list through visibleSections.
                calibration.count = size;
            }
        }

        return (List) this.sections.getValue();
    }
}
