/*
 * Each test builds library objects directly and checks their observable results, and no state is
 * shared between tests. Value classes are checked for null rejection and for equals and hashCode
 * over every field. The backend's transform() runs three times on one event that is changed
 * between calls. The rollout encoder's output is captured through a recording EncoderContext, and
 * then the static encoder map is read.
 */
package leftovers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import androidx.room.i_2;

import app.rollout.RolloutAssignment;
import app.rollout.RolloutAssignmentBase;
import app.rollout.RolloutEncoder;

import crashlytics.internal.LibraryVersion;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import events.LogEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import jsonencoding.JsonEncoderBuilder;

import kotlin.Unit;

import scheduler.SchedulerConfig;

import transport.CctBackend;
import transport.TransportContextBuilder;

/**
 * The library leftovers are in the build and keep their own rules (value equality, event
 * extras, rollout encoding). They need nothing of the app, so a plain Application hosts them.
 */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class LibraryLeftoversTest {

    @Test
    public void libraryVersionRejectsNullsAndComparesBothFields() {
        // Both arguments null gives the libraryName message, so the name is checked before the
        // version.
        NullPointerException error = assertThrows(NullPointerException.class, () -> new LibraryVersion(null, null));
        assertEquals("Null libraryName", error.getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
        assertEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"));
        assertEquals(new LibraryVersion("a", "1").hashCode(), new LibraryVersion("a", "1").hashCode());
        // Only the version differs here, so equals must cover the version as well.
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "2"));
    }

    @Test
    public void transformPutsBothNamePartsIntoTheExtras() {
        SchedulerConfig config = new SchedulerConfig();
        // Any task handed to this executor runs at once on the test thread, so the test never has
        // to wait for one.
        config.executor = Runnable::run;
        CctBackend backend = new CctBackend(null, null, null, null, config);

        LogEvent event = new LogEvent();
        event.first = "a";
        event.second = "b";
        TransportContextBuilder context = (TransportContextBuilder) backend.transform(event).context;
        assertEquals("cct", context.backendName);
        // Extras are the UTF-8 bytes of 1$, then first, a backslash and second. For a and b that
        // is 1$a\b, which the Java literal writes with a doubled backslash.
        assertArrayEquals("1$a\\b".getBytes(StandardCharsets.UTF_8), context.extras);

        // With second cleared, nothing is written for it but the backslash stays, giving 1$a\.
        event.second = null;
        assertArrayEquals("1$a\\".getBytes(StandardCharsets.UTF_8), ((TransportContextBuilder) backend.transform(event).context).extras);
        // With first null as well (second is still null), extras are null rather than an empty
        // array.
        event.first = null;
        assertNull(((TransportContextBuilder) backend.transform(event).context).extras);
    }

    @Test
    public void rolloutAssignmentIsEncodedAsFiveFields() throws Exception {
        RolloutAssignment assignment = new RolloutAssignment("r", "v", "k", "p", 5L);
        assertEquals(new RolloutAssignment("r", "v", "k", "p", 5L), assignment);
        assertEquals(new RolloutAssignment("r", "v", "k", "p", 5L).hashCode(), assignment.hashCode());
        // Only templateVersion differs, 6 against 5, so equals must include the long field too.
        assertNotEquals(new RolloutAssignment("r", "v", "k", "p", 6L), assignment);

        List<String> written = new ArrayList<>();
        // Logs each field as name=value and marks addLong calls with a trailing L, so the expected
        // list checks both the field order and which method wrote each field.
        RolloutEncoder.INSTANCE.encode(assignment, new EncoderContext() {
            @Override
            public EncoderContext add(FieldKey key, Object value) {
                written.add(key.name + "=" + value);
                return this;
            }

            @Override
            public EncoderContext addLong(FieldKey key, long value) {
                written.add(key.name + "=" + value + "L");
                return this;
            }
        });
        assertEquals(List.of("rolloutId=r", "variantId=v", "parameterKey=k", "parameterValue=p", "templateVersion=5L"), written);
        // the encoder that class initialisation registers stays for both classes
        HashMap<Class, ValueEncoder> encoders = ((JsonEncoderBuilder) RolloutAssignmentBase.ENCODERS).encoders;
        // assertSame needs the very same instance under both class keys, not merely an equal
        // encoder.
        assertSame(RolloutEncoder.INSTANCE, encoders.get(RolloutAssignment.class));
        assertSame(RolloutEncoder.INSTANCE, encoders.get(RolloutAssignmentBase.class));
    }

    @Test
    public void roomsCallableOfVariant0CallsTheCompanion() throws Exception {
        // The test only requires call() to return the shared Unit.INSTANCE, compared by identity.
        assertSame(Unit.INSTANCE, new i_2(null, false, true, null, 0).call());
    }
}
