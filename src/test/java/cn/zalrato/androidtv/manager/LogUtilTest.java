/*
 * Checks that LogUtil writes to the "flutter" tag only while DEBUG is true, each line as
 * "tag-->value".
 */
package cn.zalrato.androidtv.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
    @Test
    public void logsOnlyWithDebug() {
        // Called while DEBUG is still false, so it must leave no line.
        LogUtil.d("off", 0);
        try {
            LogUtil.DEBUG = true;
            LogUtil.d("d", 1);
            LogUtil.i("i", null);
            LogUtil.e("e", "x");
            LogUtil.v("v", 2);
            LogUtil.da("a", new Object[] {3, null});
            LogUtil.da("n", null);
        } finally {
            // DEBUG is static and shared, so it is reset even if a call throws.
            LogUtil.DEBUG = false;
        }
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("flutter")) {
            lines.add(item.type + " " + item.msg);
        }
        // Levels are android.util.Log priorities (2 verbose, 3 debug, 4 info, 6 error); da writes
        // one line per element, or one "null" line for a null array.
        assertEquals(List.of("3 d-->1", "4 i-->null", "6 e-->x", "2 v-->2", "3 a-->3", "3 a-->null", "3 n-->null"),
                lines);
    }
}
