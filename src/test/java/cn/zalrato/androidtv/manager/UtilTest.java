/*
 * Checks Util's proxy detection and Android ID. isWifeProxy needs a non-empty http.proxyHost and a
 * set http.proxyPort. getAndroidID falls back to a random UUID that it keeps in the "devices"
 * preferences under "serial".
 */
package cn.zalrato.androidtv.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void proxyNeedsHostAndPort() {
        try {
            System.setProperty("http.proxyPort", "8080");
            assertFalse(Util.isWifeProxy(context));
            // An empty host counts as none, even with port 8080 set.
            System.setProperty("http.proxyHost", "");
            assertFalse(Util.isWifeProxy(context));
            System.setProperty("http.proxyHost", "localhost");
            System.clearProperty("http.proxyPort");
            assertFalse(Util.isWifeProxy(context));
            System.setProperty("http.proxyPort", "port");
            // The port is parsed as a number, so "port" throws instead of giving false.
            assertThrows(NumberFormatException.class, () -> Util.isWifeProxy(context));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void androidIdOrAKeptUuid() {
        Settings.System.putString(context.getContentResolver(), Settings.System.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", Util.getAndroidID(context));
        // Each of these IDs makes Util fall back to a UUID.
        for (String bad : new String[] {"", "9774d56d682e549c"}) {
            Settings.System.putString(context.getContentResolver(), Settings.System.ANDROID_ID, bad);
            String id = Util.getAndroidID(context);
            // The round trip through UUID.fromString holds only for a canonical lowercase UUID
            // string.
            assertEquals(id, UUID.fromString(id).toString());
            assertEquals(id, context.getSharedPreferences("devices", Context.MODE_PRIVATE).getString("serial", null));
            // On the second pass the preference already holds the first pass's UUID, so both
            // passes check reuse of one stored value.
            assertEquals(id, Util.getAndroidID(context));
        }
    }
}
