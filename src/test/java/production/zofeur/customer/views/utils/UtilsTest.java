/*
 * Plain checks on the Extensions date and e-mail helpers, the Enums lookups, the TinyDB store and
 * the one-shot Event wrapper. Every test runs with the default zone set to Asia/Dubai and the
 * default locale to US, and the earlier defaults are put back afterwards. This keeps the expected
 * strings valid on any machine while other tests still see their usual defaults.
 */
package production.zofeur.customer.views.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import production.zofeur.customer.views.models.helper.Event;

/** The rules the screens rest on: dates and times, the e-mail check, lookups and stored values. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Captured when JUnit builds the instance, before inDubai runs. JUnit builds a new instance
     * for each test, so restore puts back what was in place before that test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    @Before
    public void inDubai() {
        // The expected strings hold only in a UTC+4 zone with English month names and AM/PM
        // markers.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void serverTimesAreUtcAndShownInTheDeviceZone() {
        // 2024-03-01 20:15:00 UTC is 2 March 00:15 in Dubai (UTC+4).
        assertEquals(Long.valueOf(1709324100000L), Extensions.dateTimeToMillis("2024-03-01 20:15:00"));
        // The ISO form, with microseconds and a trailing Z, gives the same instant as the plain
        // form.
        assertEquals(Long.valueOf(1709324100000L), Extensions.dateTimeToMillis("2024-03-01T20:15:00.000000Z"));
        // The result shows day, short month, year and 12-hour time in the default zone.
        assertEquals("02 Mar, 2024 12:15 AM", Extensions.getDateTime("2024-03-01 20:15:00"));
        // Epoch seconds, as a number and in the plain form.
        assertEquals("02 Mar, 2024 12:15 AM", Extensions.getDateTime((Number) 1709324100));
        assertEquals("02 Mar, 2024 12:15 AM", Extensions.getDateTime(1709324100L));
        // Takes epoch milliseconds and returns only the 12-hour time.
        assertEquals("12:15 AM", Extensions.getDayTime(1709324100000L));
        // Text that isn't a date, or null, gives null instead of an exception.
        assertNull(Extensions.dateTimeToMillis("yesterday"));
        assertNull(Extensions.getDateTime((String) null));
        assertNull(Extensions.getMessageDateTime("not a date"));
    }

    @Test
    public void emailCheck() {
        assertTrue(Extensions.isEmailValid("rider@example.com"));
        // A missing domain and a space in place of the at sign are both refused.
        assertFalse(Extensions.isEmailValid("rider@"));
        assertFalse(Extensions.isEmailValid("rider example.com"));
    }

    @Test
    public void enumLookups() {
        // Direction 0 is incoming and 1 is outgoing; 2 throws, as the test below checks.
        assertEquals(Enums.Direction.INCOMING, Enums.Direction.Companion.fromInt(0));
        assertEquals(Enums.Direction.OUTGOING, Enums.Direction.Companion.fromInt(1));
        // The trips spinner position is the ride type key minus one: past, active, scheduled.
        assertEquals(0, Enums.RideType.RIDE_TYPE_PAST.getKey() - 1);
        assertEquals(1, Enums.RideType.RIDE_TYPE_ACTIVE.getKey() - 1);
        assertEquals(2, Enums.RideType.RIDE_TYPE_SCHEDULE.getKey() - 1);
        // Ride statuses are told apart by their codes.
        Set<String> codes = new HashSet<>();
        // A set keeps one copy of each code, so equal sizes mean no two statuses share a code.
        for (Enums.RideStatusCodes status : Enums.RideStatusCodes.values()) codes.add(status.getCode());
        assertEquals(Enums.RideStatusCodes.values().length, codes.size());
    }

    @Test(expected = NoSuchElementException.class)
    public void unknownDirectionIsRefused() {
        Enums.Direction.Companion.fromInt(2);
    }

    @Test
    public void tinyDbKeepsAValue() {
        TinyDB tinyDB = TinyDB.getInstance();
        // A key that was never written reads as an empty string, not null.
        assertEquals("", tinyDB.getString(Enums.TinyDBKeys.TOKEN_USER.getKey()));
        tinyDB.putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), "token-1");
        // A second getInstance call sees the value put through the first.
        assertEquals("token-1", TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.getKey()));
        // A long key that was never written returns the default passed in.
        assertEquals(7L, tinyDB.getLong(Enums.TinyDBKeys.WAITING_TIME.getKey(), 7L));
    }

    @Test
    public void anEventIsHandledOnce() {
        Event<String> event = new Event<>("home");
        // The first call hands out the content and marks it handled; every later call returns
        // null.
        assertEquals("home", event.getContentIfNotHandled());
        assertNull(event.getContentIfNotHandled());
    }
}
