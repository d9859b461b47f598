/*
 * Parses the kernel's /proc/cpuinfo text into a flat key-value map in one pass. An IOException
 * passes to the caller after the reader is closed.
 */
package cpu;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Reads /proc/cpuinfo into a map of "key: value" lines, e.g. "Hardware". */
public final class CpuInfoReader {
    private CpuInfoReader() {
    }

    public static Map<String, String> read() throws IOException {
        Map<String, String> info = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // A line with no colon, or with nothing before it, is skipped; the value keeps any
                // later colons.
                if (colon > 0) {
                    // A repeated key keeps its last value, so repeated per-processor blocks leave
                    // the last processor's entries.
                    info.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        return info;
    }
}
