/*
 * Tests of the home lists: the API tab paging through load-more scrolls to its last page and end
 * row, and the no-data toast of a tab whose tag has no articles. They also cover the QingMang
 * tab's search pages, the banner row that a released ads config adds, and DateUtils.fromToday. The
 * helpers read the list through its adapter, so rows off screen count too.
 */
package com.w.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.w.xg.bean.Article;
import com.w.xg.bean.TagPageData;
import com.w.xg.util.DateUtils;
import com.w.xg.util.XGUtil;
import com.w.xg.vu.NewsTabVu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest extends AppTestBase {

    /**
     * Scrolls to the last row and waits for the list to grow to count rows.
     */
    private static void loadMore(RecyclerView list, int count) throws Exception {
        // The list's scroll listener takes the last row showing as a call for the next page; it
        // ignores the call while a load is already under way.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    private static List<Integer> viewTypes(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    @Test
    public void apiTabPagesToItsLastPageThenStops() throws Exception {
        MainActivity activity = startApp().get();
        RecyclerView list = list(activity);
        List<String> row = texts(list.getChildAt(0));
        assertEquals("芯片新进展 1", row.get(0));
        assertEquals("关于芯片的一则新闻。", row.get(1));
        assertEquals("来自 · 科技日报", row.get(3));
        assertEquals(11, list.getAdapter().getItemCount());
        loadMore(list, 22);
        loadMore(list, 26);
        // The last position, 25, has view type 10, the end row, whose no-more text appears once it
        // is laid out.
        assertEquals(10, (int) viewTypes(list).get(25));
        list.scrollToPosition(25);
        waitFor(() -> list.getChildAt(list.getChildCount() - 1) != null
                && texts(list.getChildAt(list.getChildCount() - 1)).contains("没有更多了"));
        // Scrolling away and back shows the last row again; the count staying at 26 afterwards
        // shows that no further page is asked for after the last one.
        list.scrollToPosition(0);
        list.scrollToPosition(25);
        for (int i = 0; i < 20; i++) {
            waitFor(() -> true);
            Thread.sleep(20);
        }
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadToastsNoData() throws Exception {
        MainActivity activity = startApp().get();
        // A NewsTabVu built by hand for a tag the server data has no articles of. The server's
        // page gives null for that tag and answers 404, and the tab toasts its no-data text.
        NewsTabVu newsTabVu = new NewsTabVu();
        newsTabVu.setTagPageData(XGUtil.fromJsonByTypeToken(
                "{\"tag\":{\"name\":\"无此标签\"},\"pageData\":{\"pageNumber\":1,\"pageSize\":10,\"totalPage\":2}}",
                new TypeToken<TagPageData<Article>>() {
                }));
        newsTabVu.init(activity);
        newsTabVu.requestItemList();
        waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void qingMangTabShowsSearchPagesThenEnds() throws Exception {
        MainActivity activity = startApp().get();
        showTab(activity, 2);
        RecyclerView list = list(activity);
        // Six rows: five found articles, then the end row (type 10) at position 5. The server
        // sends the articles 3 to a page, so they come as 3 and then 2, with hasMore false on the
        // second reply.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("旅行的意义", texts(list.getChildAt(0)).get(0));
        assertEquals("来自 · 轻芒", texts(list.getChildAt(0)).get(3));
        assertEquals(10, (int) viewTypes(list).get(5));
    }

    @Test
    public void bannerRowAtPlaceFiveOnlyWhenReleased() throws Exception {
        MainActivity activity = startApp().get();
        showTab(activity, 1);
        // In the video tab, a released config puts exactly one banner row, view type 4, at
        // position 5.
        assertEquals(4, (int) viewTypes(list(activity)).get(5));
        assertEquals(1, viewTypes(list(activity)).stream().filter(type -> type == 4).count());

        activity = startApp().get();
        // released goes to 0 on the shared config before the tab is shown. The tab's list then has
        // only 10 rows and no type 4.
        XGApplication.instance.adsConfig.setReleased(0);
        showTab(activity, 1);
        assertEquals(10, list(activity).getAdapter().getItemCount());
        assertFalse(viewTypes(list(activity)).contains(4));
    }

    @Test
    public void fromTodayTellsHowLongAgo() {
        // Each case steps back from one now: under a minute, minutes, hours, 30 hours as
        // yesterday, days, and at 40 days a yyyy-MM-dd date.
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.fromToday(new Date(now - 30 * 1000L)));
        assertEquals("5分钟前", DateUtils.fromToday(new Date(now - 5 * 60 * 1000L)));
        assertEquals("3小时前", DateUtils.fromToday(new Date(now - 3 * 3600 * 1000L)));
        assertEquals("昨天", DateUtils.fromToday(new Date(now - 30 * 3600 * 1000L)));
        assertEquals("3天前", DateUtils.fromToday(new Date(now - 3 * 24 * 3600 * 1000L)));
        assertTrue(DateUtils.fromToday(new Date(now - 40 * 24 * 3600 * 1000L)).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
