/*
 * Tests of inline video in the video tab: playFirstRow starts the first row's player, and the
 * tests follow that one player object by its parent. Scrolling moves it into the vu container as a
 * small window and back, and a tap sends it full screen and back. Closing the small window or
 * leaving the tab stops it.
 */
package com.w.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.w.xg.util.XGUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTestBase {

    /**
     * Shows the video tab and taps the first row's play button; gives the player.
     */
    private static GSYVideoPlayer playFirstRow(MainActivity activity) throws Exception {
        showTab(activity, 1);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // must be at the top when this runs.
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.list_item_btn).performClick();
        ViewGroup container = (ViewGroup) row.findViewById(R.id.list_item_container);
        waitFor(() -> container.getChildCount() == 1);
        // The play button goes INVISIBLE while the row holds a player, and shows again once the
        // player is closed.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.list_item_btn).getVisibility());
        return (GSYVideoPlayer) container.getChildAt(0);
    }

    private static void scrollTo(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // As in ArticleTest's back, waitFor(() -> true) serves only to give the scroll a turn
        // before the checks.
        waitFor(() -> true);
    }

    @Test
    public void playsInlineThenInASmallWindowAndBack() throws Exception {
        MainActivity activity = startApp().get();
        GSYVideoPlayer player = playFirstRow(activity);
        assertEquals("http://news.example/video/24.mp4", shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
        // The cache folder exists because the player's setUp makes the directory it is given.
        assertTrue(new File(XGUtil.getVideoPath(activity)).isDirectory());

        scrollTo(list(activity), 10);
        assertEquals(vuContainer(activity), player.getParent());
        // Small-window size: 200dp wide at 16:9, so at density 1 the window is 200 px by (int)
        // 112.5 = 112 px.
        int width = CommonUtil.dip2px(activity, 200);
        assertEquals(width, player.getLayoutParams().width);
        assertEquals((int) (width * 9 / 16.0F), player.getLayoutParams().height);

        scrollTo(list(activity), 0);
        assertEquals(list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_container), player.getParent());
        assertTrue(player.isPlaying());

        // A tap on the inline player goes full screen: the player moves to the vu container with
        // FLAG_FULLSCREEN set. A second tap returns it to the row and clears the flag.
        player.performClick();
        assertEquals(vuContainer(activity), player.getParent());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        player.performClick();
        assertEquals(list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_container), player.getParent());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void closingTheSmallWindowOffScreenOrLeavingTheTabStopsPlayers() throws Exception {
        MainActivity activity = startApp().get();
        GSYVideoPlayer player = playFirstRow(activity);
        scrollTo(list(activity), 10);
        // This tap lands on the small window while the row is off screen: it stops the player,
        // detaches it and leaves the container empty.
        player.performClick();
        assertFalse(player.isPlaying());
        assertEquals(null, player.getParent());
        assertEquals(0, vuContainer(activity).getChildCount());
        scrollTo(list(activity), 0);
        assertEquals(View.VISIBLE, list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_btn).getVisibility());

        // Playing again and then tapping the first tab leaves the video tab, which must stop this
        // player.
        player = playFirstRow(activity);
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0).performClick();
        assertFalse(player.isPlaying());
    }
}
