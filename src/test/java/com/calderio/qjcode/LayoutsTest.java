/*
 * Inflates each XML file in src/main/res/layout under the app theme, then measures it and lays it
 * out on a 1080 px wide screen. The folder is found by a path relative to the test's working
 * directory. Failures are collected rather than thrown, so one run reports every broken layout.
 */
package com.calderio.qjcode;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every screen's layout inflates and lays out with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        // "a.xml" gives the field R.layout.a. A file with no such field throws
        // NoSuchFieldException, which is caught below like any inflate error.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, 1080, view.getMeasuredHeight());
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        // Comparing with an empty list makes the failure message print every collected name and
        // error.
        assertEquals(new ArrayList<String>(), failures);
    }
}
