package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import report.CrashReport;

/**
 * Stand-in for Firebase Crashlytics (not served): CrashlyticsReportJsonTransform's helpers, called by the
 * library leftover app.json.adapters.MultiTypeAdapter. Each reader skips the value it is given and yields
 * nothing.
 */
public final class JsonHelpers {
    public static final Encoder REPORT_ENCODER = new Encoder();

    public static final class Encoder {
        /**
         * Always gives an empty JSON object, whereas the library's encoder writes out the report.
         */
        public String encode(CrashReport report) {
            return "{}";
        }
    }

    public static Object readValue(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object readEntry(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object readFrame(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static List readList(JsonReader reader, JsonDecoder decoder) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(decoder.read(reader));
        }
        reader.endArray();
        return list;
    }
}
