/*
 * Checks through DartSide that the channel answers getSourceValue with "official", an unknown
 * method with error code "error_code", and isWifeProxy with true once a proxy host and port are
 * set.
 */
package cn.zalrato.androidtv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void channelAnswersTheDartSide() {
        MainActivity activity = DartSide.start();
        assertEquals("getSourceValue -> official", DartSide.call(activity, "getSourceValue"));
        assertEquals("nosuch -> error error_code error_message", DartSide.call(activity, "nosuch"));
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        try {
            assertEquals("isWifeProxy -> true", DartSide.call(activity, "isWifeProxy"));
        } finally {
            // Cleared in finally so that a failed assertion leaves no proxy set for later tests in
            // the same JVM.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
