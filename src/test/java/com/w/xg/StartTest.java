/*
 * Tests of app start and the frame: the splash that stays in the vu container while the home tabs
 * load, and the top bar's back button. They also push and pop a RegVu through VuManager and check
 * CashierInputFilter on typed amounts. type appends one key at a time, so the filter judges each
 * key against the text built so far.
 */
package com.w.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.w.xg.frame.base.VuManager;
import com.w.xg.frame.util.CashierInputFilter;
import com.w.xg.vu.RegVu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void splashThenHomeTabsWithRows() throws Exception {
        // The activity is built directly, not through startApp, so the splash is still in place
        // when the checks begin.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, vuContainer(activity).getChildCount());
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tabs)).getChildCount() == 3);
        // The splash outlasts the arrival of the tabs and leaves only later.
        assertEquals(1, vuContainer(activity).getChildCount());
        waitFor(() -> vuContainer(activity).getChildCount() == 0);
        assertEquals("XG", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("[科技, 视频, 旅行]", texts(activity.findViewById(R.id.tabs)).toString());
        waitFor(() -> list(activity).getChildCount() > 0);
        assertTrue(texts(list(activity).getChildAt(0)).contains("芯片新进展 1"));
        showTab(activity, 1);
        assertTrue(texts(list(activity).getChildAt(0)).contains("视频新闻 24"));
    }

    @Test
    public void topBarBackFinishesTheActivity() throws Exception {
        MainActivity activity = startApp().get();
        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void regVuShowsWithoutAnimationAndTakesTouches() throws Exception {
        MainActivity activity = startApp().get();
        RegVu regVu = new RegVu();
        regVu.init(activity);
        VuManager.getInstance().pushVu(regVu);
        assertEquals(regVu.getView(), vuContainer(activity).getChildAt(0));
        assertEquals(null, regVu.getView().getAnimation());
        // ACTION_DOWN at (5, 5) is consumed by the RegVu's view, so touches stop there rather than
        // reaching the screens beneath.
        assertTrue(regVu.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        VuManager.getInstance().popVu();
        assertEquals(0, vuContainer(activity).getChildCount());
    }

    @Test
    public void cashierInputFilterKeepsAnAmount() {
        // Each key is kept or refused as it is typed: a third decimal is dropped, a leading point
        // is refused, a digit after a leading 0 is refused, and letters and a second point are
        // refused.
        assertEquals("12.34", type("12.345"));
        assertEquals("5", type(".5"));
        assertEquals("0", type("05"));
        assertEquals("1.2", type("1a.2."));
    }

    private static String type(String keys) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
        for (char key : keys.toCharArray()) {
            editText.getText().append(String.valueOf(key));
        }
        return editText.getText().toString();
    }
}
