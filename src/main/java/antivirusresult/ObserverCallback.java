/*
 * Turns observed values into the result screen's contents. For kind 0 it sorts the ScanResult list
 * into threats and empty folders and builds one row per finding. It then installs fresh adapters
 * and the status text on the fragment's binding, so each delivery replaces what the previous one
 * showed. Other kinds are accepted and leave the view as it is.
 */
package antivirusresult;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.antivirus.result.AntivirusResultFragment;

import java.util.ArrayList;
import java.util.List;

import bindings.FragmentAntivirusResultBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import scanner.ScanResult;

/**
 * Observers of the antivirus result screen. Kind 0 gets the scan's findings: the statistics list
 * counts threats and empty folders, the result list names each finding, and the status line says
 * whether threats were found. Kind 2 gets the loaded native ad, for which this screen has no slot.
 */
public final class ObserverCallback implements Function1<Object, Object> {
    public final AntivirusResultFragment fragment;
    /**
     * Fixed per instance; only 0 has any effect.
     */
    public final int kind;

    public ObserverCallback(AntivirusResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind other than 0, the ad among them, falls through without touching the view.
        switch (this.kind) {
            case 0:
                showResults((List<?>) value);
                break;
            default:
                break;
        }
        // Function1 needs a return value, and Unit is returned for every kind.
        return Unit.INSTANCE;
    }

    private void showResults(List<?> findings) {
        FragmentAntivirusResultBinding binding = this.fragment.binding;
        int threats = 0;
        int emptyFolders = 0;
        List<Pair<String, String>> rows = new ArrayList<>();
        // A null list leaves both counts at zero and no rows, so the screen shows the no-threats
        // state.
        if (findings != null) {
            for (Object item : findings) {
                ScanResult finding = (ScanResult) item;
                // Only KIND_EMPTY_FOLDER is set apart, and every other kind counts as a threat.
                // For example, two infected files and one empty folder give threats 2 and
                // emptyFolders 1.
                if (finding.kind == ScanResult.KIND_EMPTY_FOLDER) {
                    emptyFolders++;
                } else {
                    threats++;
                }
                // Each finding gets a row whatever its kind, so that example lists three rows,
                // each a threat name over its path.
                rows.add(new Pair<>(finding.threat, finding.path));
            }
        }
        List<Pair<String, String>> statistics = new ArrayList<>();
        statistics.add(new Pair<>(fragment.getString(R.string.antivirus_result_threats), String.valueOf(threats)));
        statistics.add(new Pair<>(fragment.getString(R.string.antivirus_result_empty_folders), String.valueOf(emptyFolders)));
        // A new layout manager and adapter are created on every delivery instead of updating the
        // old adapter.
        binding.statisticResultList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        binding.statisticResultList.setAdapter(new ResultAdapter(statistics));
        binding.resultResultList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        binding.resultResultList.setAdapter(new ResultAdapter(rows));
        // The count is passed twice: once to choose the plural form and once as the format
        // argument that appears in the text. A count of zero uses the separate no-threats string
        // instead.
        binding.textStatus.setText(threats == 0
                ? fragment.getString(R.string.antivirus_result_no_threats)
                : fragment.getResources().getQuantityString(R.plurals.antivirus_result_threats_found, threats, threats));
    }
}
