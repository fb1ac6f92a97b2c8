/*
 * Shows one news tab as a swipe-refresh RecyclerView that loads more items on demand and plays
 * videos inside the list. init reads tagPageData, which must be set beforehand, and picks one of
 * two sources. One is search results fetched from a URL built from the tag name, paged through
 * each reply's next URL. The other is an initial Page of articles followed by numbered page
 * requests. Both sources append Article items to one adapter list, where showStyle picks the row
 * type, and add a style-10 footer when nothing remains. A ListVideoController, driven by scroll
 * positions, shrinks a playing video into a small window when its row scrolls away.
 */
package com.w.xg.vu;

import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.w.xg.R;
import com.w.xg.XGApplication;
import com.w.xg.bean.Article;
import com.w.xg.bean.Page;
import com.w.xg.bean.QingMangBaseDto;
import com.w.xg.bean.TagPageData;
import com.w.xg.frame.base.BaseVu;
import com.w.xg.frame.base.CallBackObject;
import com.w.xg.frame.base.RecyclerViewAdapter;
import com.w.xg.frame.base.ViewHolderDelegate;
import com.w.xg.frame.base.VuManager;
import com.w.xg.frame.net.NetManager;
import com.w.xg.holder.LoadViewHolder;
import com.w.xg.holder.NewsItemHolder;
import com.w.xg.holder.NewsVideoItemHolder;
import com.w.xg.holder.WapsBannerAdsItemHolder;
import com.w.xg.holder.YouMiVideoAdsItemHolder;
import com.w.xg.holder.vu.NewsItemVu;
import com.w.xg.holder.vu.NewsVideoItemVu;
import com.w.xg.holder.vu.WapsBannerAdsItemVu;
import com.w.xg.holder.vu.YouMiVideoAdsItemVu;
import com.w.xg.util.ListVideoController;
import com.w.xg.util.SampleListener;
import com.w.xg.util.XGUtil;

import java.util.HashMap;

public class NewsTabVu extends BaseVu {

    @Bind(R.id.statusReView)
    public SwipeRefreshRecyclerView statusReView;

    @Bind(R.id.video_full_container)
    FrameLayout videoFullContainer;
    /**
     * Inner list taken from statusReView in init; the layout manager and the scroll listener
     * attach to it.
     */
    public RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager = null;
    /**
     * Single list behind every row: both loading paths append to getmListItems() and then call
     * notifyDataSetChanged, and video rows get a reference to it as well.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * Created in initVideoController and handed to every video row; onDestroy releases it, so
     * onDestroy needs init to have run.
     */
    ListVideoController listVideoController;

    /**
     * Set once in init from tagPageData.isOpenMang(); requestItemList then follows the next-URL
     * path instead of numbered pages.
     */
    private boolean isOpenQingMang = false;//是否扩展内容

    /**
     * Latest numbered page received; banner items are inserted into its list, and its totalPage
     * caps the next page number requested.
     */
    private Page<Article> articlePage;
    /**
     * Latest search reply; its hasMore and nextUrl decide whether the next load happens and where
     * it goes.
     */
    private QingMangBaseDto qingMangBaseDto;
    private TagPageData<Article> tagPageData;

    public TagPageData<Article> getTagPageData() {
        return tagPageData;
    }

    /**
     * Only init reads this, so it has to be called before init for the tab to show anything.
     */
    public void setTagPageData(TagPageData<Article> tagPageData) {
        this.tagPageData = tagPageData;
    }

    public QingMangBaseDto getQingMangBaseDto() {
        return qingMangBaseDto;
    }

    public void setQingMangBaseDto(QingMangBaseDto qingMangBaseDto) {
        this.qingMangBaseDto = qingMangBaseDto;
    }

    /**
     * Page number of the last page received. It becomes -1 once a last page arrives, which stops
     * further requests, and stays 0 on the search path.
     */
    private int pageNum = 0;
    /**
     * Copied from the initial page in init; it stays 10 only when no page data was given.
     */
    private int pageSize = 10;

    /**
     * Tag name used in page URLs. It stays null on the search path or without initial page data,
     * and requestItemList then sends no numbered request.
     */
    private String tag = null;

    @Override
    public void init(LayoutInflater inflater, ViewGroup parent) {

        view = inflater.inflate(R.layout.news_tab_vu, parent, false);

        ButterKnife.bind(this, view);

        context = view.getContext();
        linearLayoutManager = new LinearLayoutManager(context);
        // recyclerView has to be set before initVideoController, which adds its scroll listener to
        // it and reads linearLayoutManager.
        recyclerView = statusReView.getScrollView();
        recyclerView.setLayoutManager(linearLayoutManager);
        statusReView.setEnabled(false);
        statusReView.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Loads more only while the last page has not been reached and no numbered request
                // is in flight; otherwise the loading indicator stops at once. On the search path
                // pageNum stays 0 and isRefreshing stays false, so this branch always calls
                // requestItemList.
                boolean shouldSetRefreshing = (pageNum != -1) & !(isRefreshing);
                if (shouldSetRefreshing) {
                    // Marks a load-more request; requestItemList combines it with pageNum == -1 to
                    // stop without sending anything.
                    freshstate=UP;
                    requestItemList();
                } else {
                    statusReView.setLoading(false);
                }

            }
        });

        mAdapter = new RecyclerViewAdapter<>();

        initVideoController();

        if (tagPageData != null) {
            if (tagPageData.isOpenMang()) {
                isOpenQingMang = true;

                String url=null;
                // A tag without its own base URI falls back to the fixed search URL; the tag name
                // is appended as the query.
                if (tagPageData.getBaseQingMangUri()==null){
                    url = "https://api.qingmang.me/v2/article.search?token=YOUR_QINGMANG_TOKEN&sort=time&query=";
                }else {
                    url=tagPageData.getBaseQingMangUri();
                }

                // First search request. A reply that is non-null and parses has its articles
                // appended, and it is kept so that requestItemList can follow its next URL.
                NetManager.getInstance(context).postRequestJson(url + tagPageData.getTag().getName(), null, new CallBackObject<String>() {
                    @Override
                    public void CallBackData(String data) {
                        if (data != null) {
                            qingMangBaseDto = XGUtil.fromJson(data, QingMangBaseDto.class);
                            if (qingMangBaseDto != null) {
                                mAdapter.getmListItems().addAll(qingMangBaseDto.getSelfArticle());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            } else {
                // Without page data the list stays empty and tag stays null, so no further pages
                // are requested.
                if (tagPageData.getPageData() != null) {
                    articlePage = tagPageData.getPageData();

                    pageSize = articlePage.getPageSize();
                    pageNum = articlePage.getPageNumber();

                    tag = tagPageData.getTag().getName();
                    // Banner items go into the page's list before that list is copied into the
                    // adapter, so they appear among the first page's rows.
                    addBannerAdsItem();
                    mAdapter.getmListItems().addAll(articlePage.getList());

                }
            }

        }


        mAdapter.setViewHolderDelegate(new ViewHolderDelegate<Article, RecyclerView.ViewHolder>() {
            @Override
            public int getViewType(Article item) {
                // showStyle doubles as the view type, so the switch below must handle every style
                // put into the list: 3 and 4 for the ad items, 10 for the end footer.
                return item.getShowStyle();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = null;
                // Any style other than 1, 3, 4 and 10 falls back to a plain news row, the same as
                // 0.
                switch (viewType) {
                    case 3:
                        YouMiVideoAdsItemVu youMiVideoAdsItemVu=new YouMiVideoAdsItemVu();
                        youMiVideoAdsItemVu.init(LayoutInflater.from(context), parent);
                        holder = new YouMiVideoAdsItemHolder(youMiVideoAdsItemVu);
                        break;
                    case 4:
                        WapsBannerAdsItemVu wapsBannerAdsItemVu=new WapsBannerAdsItemVu();
                        wapsBannerAdsItemVu.init(LayoutInflater.from(context), parent);
                        holder = new WapsBannerAdsItemHolder(wapsBannerAdsItemVu);
                        break;
                    case 10:
                        View loadView = LayoutInflater.from(context).inflate(R.layout.no_data_layout, null, false);
                        holder = new LoadViewHolder(loadView);
                        break;
                    case 1:
                        NewsVideoItemVu newsVideoItemVu = new NewsVideoItemVu();
                        // Video rows get the tab's controller, the same one whose play position
                        // the scroll listener checks, plus the adapter.
                        newsVideoItemVu.setListVideoController(listVideoController);
                        newsVideoItemVu.setmAdapter(mAdapter);
                        newsVideoItemVu.init(LayoutInflater.from(context), parent);
                        holder = new NewsVideoItemHolder(newsVideoItemVu);
                        break;
                    case 0:
                        NewsItemVu newsItemVu = new NewsItemVu();
                        newsItemVu.init(LayoutInflater.from(context), parent);
                        holder = new NewsItemHolder(newsItemVu);
                        break;
                    default:
                        NewsItemVu newsItemDefaultVu = new NewsItemVu();
                        newsItemDefaultVu.init(LayoutInflater.from(context), parent);
                        holder = new NewsItemHolder(newsItemDefaultVu);
                        break;
                }

                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, Article item, int position) {
                // Dispatches by holder class. The style-10 footer's LoadViewHolder matches no
                // branch and receives no item; only video rows receive the position.
                if (holder instanceof NewsItemHolder) {
                    NewsItemHolder newsItemHolder = (NewsItemHolder) holder;
                    newsItemHolder.updateItem(item);
                } else if (holder instanceof NewsVideoItemHolder) {
                    NewsVideoItemHolder newsVideoItemHolder = (NewsVideoItemHolder) holder;
                    newsVideoItemHolder.updateItem(item, position);
                } else if (holder instanceof YouMiVideoAdsItemHolder){
                    YouMiVideoAdsItemHolder youMiVideoAdsItemHolder = (YouMiVideoAdsItemHolder) holder;
                    youMiVideoAdsItemHolder.updateItem(item);
                } else if (holder instanceof WapsBannerAdsItemHolder){
                    WapsBannerAdsItemHolder wapsBannerAdsItemHolder = (WapsBannerAdsItemHolder) holder;
                    wapsBannerAdsItemHolder.updateItem(item);
                }
            }
        });

        statusReView.setAdapter(mAdapter);
    }

    /**
     * Inserts one shared style-3 Article at every third index of articlePage's list. The loop runs
     * from 1 to just below size / 3, so a list of 9 gets inserts at 3 and 6, and a list shorter
     * than 6 gets none.
     */
    private void addVideoAdsItem() {
        int size = articlePage.getList().size();
        Article adsArticle = new Article();
        adsArticle.setMediaType(3);
        adsArticle.setShowStyle(3);

        int interval = 3;
        int forNum = size / interval;
        for (int i = 1; i < forNum; i++) {
            articlePage.getList().add(interval * i, adsArticle);
        }
    }

    /**
     * Inserts banners only when the app's ads config exists, released is 1, a Waps section exists
     * and its launch position flag is 1. It changes articlePage's list in place, so it must run
     * after articlePage points at the page being shown and before that list is added to the
     * adapter.
     */
    private void addBannerAdsItem() {
        if (XGApplication.instance.adsConfig != null) {
            if (XGApplication.instance.adsConfig.getReleased() == 1) {
                if (XGApplication.instance.adsConfig.getAds_waps() != null) {
                    if (XGApplication.instance.adsConfig.getAds_waps().getPostion_launch() == 1) {
                        int size = articlePage.getList().size();
                        Article adsArticle = new Article();
                        adsArticle.setMediaType(4);
                        adsArticle.setShowStyle(4);

                        // Each insert shifts later items. For 20 articles forNum is 4, and inserts
                        // at 5, 10 and 15 leave five articles before the first banner and four
                        // between the later ones. Fewer than 10 articles get no banner, and the
                        // same Article object fills every slot.
                        int interval = 5;
                        int forNum = size / interval;
                        for (int i = 1; i < forNum; i++) {
                            articlePage.getList().add(interval * i, adsArticle);
                        }
                    }
                }
            }
        }

    }

    /**
     * Visible range from the most recent scroll, also read by onQuitSmallWidget; both stay 0 until
     * the list first scrolls.
     */
    int firstVisibleItem, lastVisibleItem;

    private void initVideoController() {
        listVideoController = new ListVideoController(context);
        // Full-screen playback goes into VuManager's shared container rather than this tab's own
        // views.
        listVideoController.setFullViewContainer(VuManager.getInstance().containerViewContainer);
        listVideoController.setHideStatusBar(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Acts only when a row tagged with NewsVideoItemVu.VIDEO_TAG is playing; a
                // negative play position means nothing is playing.
                if (listVideoController.getPlayPosition() >= 0
                        && listVideoController.getPlayTAG().equals(NewsVideoItemVu.VIDEO_TAG)) {
                    //当前播放的位置
                    int position = listVideoController.getPlayPosition();
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        //滑出可视范围，且既非小窗口也非全屏
                        if (!listVideoController.isSmall() && !listVideoController.isFull()) {
                            //小窗口
                            int w = CommonUtil.dip2px(context, 200);
                            // The small window is 200dp wide with a 16:9 height: if dip2px gives
                            // 400 px, h is (int)(400 * 9 / 16.0) = 225.
                            int h = (int) (w * 9 / 16.0F);
                            listVideoController.showSmallVideo(new Point(w, h), true, true);
                        }
                    } else {
                        // Back in view, only a small window is returned to its row; a full-screen
                        // video is left as it is.
                        if (listVideoController.isSmall()) {
                            listVideoController.smallVideoToNormal();
                        }
                    }
                }
            }
        });

        listVideoController.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                Debuger.printfLog("Duration " + listVideoController.getDuration() + " CurrentPosition " + listVideoController.getCurrentPositionWhenPlaying());
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                super.onQuitSmallWidget(url, objects);
                //大于0说明有播放,//对应的播放列表TAG
                if (listVideoController.getPlayPosition() >= 0
                        && listVideoController.getPlayTAG().equals(NewsVideoItemVu.VIDEO_TAG)) {
                    //当前播放的位置
                    int position = listVideoController.getPlayPosition();
                    //不可视的时候
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        // With the row off screen there is no visible row to return the video to,
                        // so the player is released and the list is redrawn.
                        listVideoController.releaseVideoPlayer();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * freshstate starts as DOWN and onListLoad sets it to UP; nothing here sets it back to DOWN.
     */
    private static int UP = 0;
    private static int DOWN = 1;
    private int freshstate = DOWN;
    /**
     * True from sending a numbered page request until its callback runs; while it is true,
     * onListLoad starts no other request.
     */
    private boolean isRefreshing = false;

    /**
     * Loads the next batch from whichever source init chose and appends it to the adapter. It is
     * public, and the pageNum -1 stop applies only while freshstate is UP.
     */
    public void requestItemList() {
        if (isOpenQingMang) {
            if (qingMangBaseDto != null) {
                // No more results: both indicators stop and nothing is requested.
                if (!qingMangBaseDto.isHasMore()) {
                    statusReView.setRefreshing(false);
                    statusReView.setLoading(false);
                } else {
                    if (qingMangBaseDto.getNextUrl() != null) {

                        NetManager.getInstance(context).postRequestJson(qingMangBaseDto.getNextUrl(), null, new CallBackObject<String>() {
                            @Override
                            public void CallBackData(String qingmangData) {
                                // Indicators stop before the reply is checked, so a null or
                                // unparsable reply still ends the loading state.
                                statusReView.setRefreshing(false);
                                statusReView.setLoading(false);

                                if (qingmangData != null) {
                                    QingMangBaseDto tmpQingMangBaseDto = XGUtil.fromJson(qingmangData, QingMangBaseDto.class);
                                    if (tmpQingMangBaseDto != null) {
                                        // The new reply replaces the old one, so the next call
                                        // follows its nextUrl and hasMore.
                                        qingMangBaseDto = tmpQingMangBaseDto;
                                        mAdapter.getmListItems().addAll(qingMangBaseDto.getSelfArticle());
                                        if (!qingMangBaseDto.isHasMore()) {
                                            Article noDataArticle = new Article();
                                            noDataArticle.setShowStyle(10);
                                            mAdapter.getmListItems().add(noDataArticle);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }

                }

            } else {
                // The first search has not answered, or failed: only the indicator is stopped.
                statusReView.setLoading(false);
            }

        } else {
            if (tag != null) {
                if (pageNum == -1 && freshstate == UP) {
                    statusReView.setRefreshing(false);
                    statusReView.setLoading(false);
                } else {
                    isRefreshing = true;
                    HashMap<String, String> params = new HashMap<>();

                    // The requested page never goes past totalPage. pageNum moves only when a page
                    // arrives, so a failed request asks for the same page again.
                    int requestPage = pageNum;
                    // For pageNum 2 and totalPage 5 this asks for page 3; at pageNum 5 it asks for
                    // page 5 again.
                    if (requestPage < articlePage.getTotalPage()) {
                        requestPage = requestPage + 1;
                    }

                    // Page, size and tag are joined with dashes, for example "3-10-" followed by
                    // the tag name, and passed through XGUtil.encode before being appended.
                    String url = "http://news.example/api/article/" + XGUtil.encode(requestPage + "-" + pageSize + "-" + tag);
                    NetManager.getInstance(context).postRequestMap(url, params, new CallBackObject<String>() {
                        @Override
                        public void CallBackData(String responseData) {
                            // Cleared before parsing, so a reply that throws below still lets
                            // onListLoad start the next request.
                            isRefreshing = false;
                            statusReView.setLoading(false);

                            try {
                                if (responseData != null) {
                                    // This local page shadows the field. It is copied into the
                                    // field before addBannerAdsItem, which works on the field's
                                    // list.
                                    Page<Article> articlePage = XGUtil.fromJsonByTypeToken(responseData, new TypeToken<Page<Article>>() {
                                    });
                                    if (articlePage != null) {

                                        pageNum = articlePage.getPageNumber();
                                        NewsTabVu.this.articlePage = articlePage;
                                        addBannerAdsItem();

                                        mAdapter.getmListItems().addAll(articlePage.getList());
                                        // After the last page, pageNum becomes -1 and a style-10
                                        // footer is appended, so onListLoad makes no further
                                        // requests.
                                        if (articlePage.isLastPage()) {
                                            pageNum = -1;
                                            Article noDataArticle = new Article();
                                            noDataArticle.setShowStyle(10);
                                            mAdapter.getmListItems().add(noDataArticle);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Toast.makeText(context, "无数据", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or updating the list is printed and
                                // dropped.
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // listVideoController is created in init, so this needs init to have run; after it, every
        // GSYVideoPlayer is released as well.
        listVideoController.releaseVideoPlayer();
        GSYVideoPlayer.releaseAllVideos();
    }
}
