/*
 * Tests of the article detail screens. Each test opens a list row, checks the screen pushed onto
 * the vu container, and pops it with that screen's own back button. open and back keep at most one
 * screen in the container, so each open finds its screen at child 0. The last test edits the
 * shared ads config between opens to switch the bottom ad.
 */
package com.w.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.w.xg.bean.AdsConfig;
import com.w.xg.util.XGUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends AppTestBase {

    /**
     * Taps the list's row and gives the screen it pushed.
     */
    private static View open(MainActivity activity, int row) throws Exception {
        // Row is a child index among laid-out rows, not an adapter position, so only rows already
        // on screen can be opened.
        list(activity).getChildAt(row).performClick();
        // A count of exactly 1 holds only if back emptied the container after any earlier open.
        waitFor(() -> vuContainer(activity).getChildCount() == 1);
        return vuContainer(activity).getChildAt(0);
    }

    private static void back(MainActivity activity, View screen) throws Exception {
        waitFor(() -> true); // ButterKnife takes one tap a frame
        // The back button is looked up in the pushed screen. The activity's own back_img, in the
        // top bar, finishes the activity instead, as StartTest shows.
        screen.findViewById(R.id.back_img).performClick();
        waitFor(() -> vuContainer(activity).getChildCount() == 0);
    }

    @Test
    public void detailShowsContentAndSourceButtonOnlyWithAUrl() throws Exception {
        MainActivity activity = startApp().get();
        View detail = open(activity, 0);
        assertEquals("芯片新进展 1", texts(detail).get(1));
        WebView webView = (WebView) detail.findViewById(R.id.webView);
        // The expected data goes through the same XGUtil.getHtmlData wrapping as the page the app
        // loads, so only the article body is written out here.
        assertEquals(XGUtil.getHtmlData("<p>芯片的新进展：这是第 1 篇科技文章的正文。</p>"),
                shadowOf(webView).getLastLoadData().data);
        // Article 1 has a source url, so its source button shows, and a tap loads that url into
        // the detail's web view.
        View source = detail.findViewById(R.id.res_img);
        assertEquals(View.VISIBLE, source.getVisibility());
        source.performClick();
        assertEquals("http://news.example/source/1.html", shadowOf(webView).getLastLoadedUrl());
        back(activity, detail);

        assertEquals(View.GONE, open(activity, 1).findViewById(R.id.res_img).getVisibility());
    }

    @Test
    public void videoArticleDetailPlaysInAVideoVu() throws Exception {
        MainActivity activity = startApp().get();
        showTab(activity, 1);
        View detail = open(activity, 0);
        ViewGroup content = (ViewGroup) detail.findViewById(R.id.contentContainer);
        GSYVideoPlayer player = (GSYVideoPlayer) content.findViewById(R.id.video_player);
        // shadowOf applies because the player here extends VideoView, whose Robolectric shadow
        // records the path that setUp passes on.
        assertEquals("http://news.example/video/24.mp4", shadowOf(player).getVideoPath());
        // The video detail has no web view until the source button is tapped; the web view is then
        // added to the same content container.
        assertEquals(null, content.findViewById(R.id.webView));
        content.findViewById(R.id.play_img).performClick();
        assertTrue(player.isPlaying());
        detail.findViewById(R.id.res_img).performClick();
        WebView webView = (WebView) content.findViewById(R.id.webView);
        assertEquals("http://news.example/source/24.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void qingMangArticleRendersRamlWithItsVideo() throws Exception {
        MainActivity activity = startApp().get();
        showTab(activity, 2);
        View article = open(activity, 0);
        ViewGroup raml = (ViewGroup) article.findViewById(R.id.raml_view);
        // The RAML view fills only after the article is fetched, so the test waits for its three
        // children. Child 1 is the media container that the bind worker gave a player.
        waitFor(() -> raml.getChildCount() == 3);
        assertTrue(texts(raml).contains("旅行的意义：第一段文字。"));
        assertTrue(texts(raml).contains("旅行的意义的视频"));
        GSYVideoPlayer player = (GSYVideoPlayer) raml.getChildAt(1).findViewById(R.id.video_player);
        assertEquals("https://api.qingmang.me/media/qm1.mp4", shadowOf(player).getVideoPath());
        back(activity, article);
    }

    @Test
    public void detailBottomAdFollowsTheAdsConfig() throws Exception {
        MainActivity activity = startApp().get();
        // The application keeps one adsConfig for every screen, so each change below takes effect
        // at the next open.
        AdsConfig adsConfig = XGApplication.instance.adsConfig;
        View detail = open(activity, 0);
        ViewGroup ads = (ViewGroup) detail.findViewById(R.id.adsContainer);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof android.widget.FrameLayout);
        back(activity, detail);

        // Position 1 for the detail bottom switches the ad to a LinearLayout, the kind of
        // container that AppConnect.showBannerAd takes.
        adsConfig.getAds_waps().setPostion_feeddetail_bottom(1);
        ads = (ViewGroup) open(activity, 0).findViewById(R.id.adsContainer);
        assertTrue(ads.getChildAt(0) instanceof LinearLayout);
        // The screen from the open above was not kept, so it is taken back from the container to
        // press its back button.
        back(activity, vuContainer(activity).getChildAt(0));

        // With released at 0, no ad view is added to the container at all.
        adsConfig.setReleased(0);
        assertEquals(0, ((ViewGroup) open(activity, 0).findViewById(R.id.adsContainer)).getChildCount());
    }
}
