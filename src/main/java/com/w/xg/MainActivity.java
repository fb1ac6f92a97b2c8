/*
 * Builds the home screen and tracks which news tab is shown. onCreate points VuManager at the Vu
 * container, adds the top bar, requests the home model and pushes the splash. The reply, whenever
 * it comes, adds one text tab per tag and selects the first. showTab swaps the tab content,
 * creates a NewsTabVu on a tag's first visit and keeps it in newsTabVus after that. newsTabVu is
 * the one shown and the one onDestroy stops.
 */
package com.w.xg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.w.xg.bean.Article;
import com.w.xg.bean.HomeModel;
import com.w.xg.bean.TagPageData;
import com.w.xg.frame.base.CallBackObject;
import com.w.xg.frame.base.VuManager;
import com.w.xg.frame.net.NetManager;
import com.w.xg.util.XGUtil;
import com.w.xg.vu.NewsTabVu;
import com.w.xg.vu.SplashVu;
import com.w.xg.vu.TopBarVu;

import java.util.HashMap;
import java.util.Map;

/**
 * The home: the top bar, one tab per tag of the HomeModel the app's API serves, and the chosen
 * tab's list; VuManager stacks the other screens above it, the splash first.
 */
public class MainActivity extends Activity {
    private LinearLayout tabs;
    private ViewGroup tabContent;
    /**
     * Each tag's NewsTabVu once created, looked up by the TagPageData from the reply, so a
     * revisited tab reuses it.
     */
    private final Map<TagPageData<Article>, NewsTabVu> newsTabVus = new HashMap<>();
    private NewsTabVu newsTabVu;
    private SplashVu splashVu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before the splash is pushed, because pushVu adds to the container set here;
        // init also empties any stack left by an earlier Activity.
        VuManager.getInstance().init(findViewById(R.id.vu_container));
        tabs = findViewById(R.id.tabs);
        tabContent = findViewById(R.id.tab_content);

        TopBarVu topBarVu = new TopBarVu();
        topBarVu.init(this);
        topBarVu.setTitle(R.string.app_name);
        ((ViewGroup) findViewById(R.id.top_bar_container)).addView(topBarVu.getView());

        NetManager.getInstance(this).postRequestMap("http://news.example/api/home", null, new CallBackObject<String>() {
            @Override
            public void CallBackData(String s) {
                // A null reply and one that doesn't parse both end up null here, because fromJson
                // returns null on a parse error; either way the toast shows and no tabs are added.
                HomeModel homeModel = s == null ? null : XGUtil.fromJson(s, HomeModel.class);
                if (homeModel == null) {
                    Toast.makeText(MainActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each listener captures its own final tab and tag data, so a tap selects exactly
                // that tab.
                for (final TagPageData<Article> tagPageData : homeModel.getTagPageDatas()) {
                    final TextView tab = new TextView(MainActivity.this);
                    tab.setText(tagPageData.getTag().getName());
                    tab.setPadding(30, 0, 30, 0);
                    tab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showTab(tab, tagPageData);
                        }
                    });
                    tabs.addView(tab);
                }
                // performClick runs the listener at once, so the first tag's list shows without a
                // tap; with no tags nothing is selected.
                if (tabs.getChildCount() > 0) {
                    tabs.getChildAt(0).performClick();
                }
            }
        });

        // Pushed last so it lies above the home; the reply may arrive while it is still shown.
        splashVu = new SplashVu();
        splashVu.init(this);
        VuManager.getInstance().pushVu(splashVu);
    }

    /**
     * Leaves the shown tab, whose players stop (onDestroy), for the tapped one; a tab shown again
     * keeps the pages it has loaded.
     */
    private void showTab(TextView tab, TagPageData<Article> tagPageData) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(tabs.getChildAt(i) == tab ? R.color.bar : R.color.text_light));
        }
        if (newsTabVu != null) {
            newsTabVu.onDestroy();
        }
        tabContent.removeAllViews();
        // A tag seen before gets its cached Vu back with the rows it had.
        newsTabVu = newsTabVus.get(tagPageData);
        if (newsTabVu == null) {
            newsTabVu = new NewsTabVu();
            newsTabVu.setTagPageData(tagPageData);
            newsTabVu.init(this);
            newsTabVus.put(tagPageData, newsTabVu);
        } else {
            // The reused list redraws every row as it comes back.
            newsTabVu.recyclerView.getAdapter().notifyDataSetChanged();
        }
        tabContent.addView(newsTabVu.getView());
    }

    @Override
    protected void onDestroy() {
        // Null when the reply never came or had no tags.
        if (newsTabVu != null) {
            newsTabVu.onDestroy();
        }
        splashVu.onDestroy();
        super.onDestroy();
    }
}
