/*
 * One handler class covering three callbacks on DashboardViewModel, picked by kind. Kinds 0 and 1
 * react to sensors or sections changing, and they republish sections to visibleSections only once
 * both lists are non-empty. Any other kind takes a freshly loaded section list. Five or more
 * entries are sorted and stored as sections, which reaches kind 1 through visibleSections, while a
 * shorter list starts a FileOperations coroutine in the view model scope.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SectionsObserver implements Function1 {

    // 0: sensors changed, 1: sections changed, otherwise: a loaded section list arrived.
    public final int kind;

    public final DashboardViewModel viewModel;


    public SectionsObserver(final DashboardViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p) {
        Collection current;
        final Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                current = (Collection) viewModel.sections.getValue();
                // Each branch checks the other list rather than p; for example, sensors arriving
                // while sections are still null publish nothing until sections arrive.
                if (current != null && !current.isEmpty()) {
                    viewModel.visibleSections.setValue(viewModel.updateCalibrationCount());
                }
                return unit;
            case 1:
                current = (Collection) viewModel.sensors.getValue();
                if (current != null && !current.isEmpty()) {
                    viewModel.visibleSections.setValue(viewModel.updateCalibrationCount());
                }
                return unit;
            default:
                List sections = (List)p;
                // The isEmpty test is already covered by size >= 5; a list of 0 to 4 entries, such
                // as 4 sections, starts FileOperations instead of being shown.
                if (!sections.isEmpty() && sections.size() >= 5) {
                    viewModel.sections.setValue(CollectionsKt.sortedWith((Iterable)sections, new comparators.ItemComparator(16)));
                } else {
                    viewModel.getClass();

                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FileOperations(viewModel, null), 3);
                }
                return unit;
        }
    }
}
