/*
 * Shows one article's detail screen: its title, either a video player or the article body in a
 * WebView, a button that switches to the article's source page, and an optional ad at the bottom.
 * setArticle has to be called before init, because init reads the article to choose between a
 * VideoVu, a body fetched over the network, or a body the article already holds. A fetched body is
 * stored back into the article before loadWebView renders it, and onReslClick reuses the same
 * WebView for the source URL. The choice of ad reads the shared adsConfig on
 * XGApplication.instance.
 */
package com.w.xg.vu;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.w.xg.R;
import com.w.xg.XGApplication;
import com.w.xg.bean.AdsConfigItem;
import com.w.xg.bean.Article;
import com.w.xg.bean.QingMangBaseDto;
import com.w.xg.frame.base.BaseVu;
import com.w.xg.frame.base.CallBackObject;
import com.w.xg.frame.base.VuManager;
import com.w.xg.frame.net.NetManager;
import com.w.xg.frame.view.ProgressWebView;
import com.w.xg.holder.vu.WapsBannerAdsItemVu;
import com.w.xg.holder.vu.YouMiVideoAdsItemVu;
import com.w.xg.util.ListVideoController;
import com.w.xg.util.XGUtil;

public class NewsDetailVu extends BaseVu {


    @Bind(R.id.title_tv)
    TextView titleTv;

    @Bind(R.id.webView)
    public ProgressWebView webView;

    @Bind(R.id.adsContainer)
    public LinearLayout adsContainer;

    @Bind(R.id.contentContainer)
    public LinearLayout contentContainer;

    @Bind(R.id.res_img)
    public ImageView res_img;

    /**
     * Stays null unless setArticle runs before init; loadWebView and onReslClick read it without a
     * null check.
     */
    private Article article;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup parent) {

        // ButterKnife.bind has to follow the inflation, since the binder looks its views up in
        // this view; context is taken from the view for the later network, ad and intent calls.
        view = inflater.inflate(R.layout.news_detail_vu, parent, false);
        ButterKnife.bind(this, view);
        context = view.getContext();

        if (article != null) {
            titleTv.setText(article.getName());
            Log.e(TAG, "init: " + article.getMediaType());
            // Video is chosen only for articles not flagged by isQingMang whose media type is 1; a
            // flagged article with media type 1 still takes the fetch branch.
            if (!article.isQingMang() && (article.getMediaType() == 1)) {
                // This removes the WebView from the layout too, until the source button puts it
                // back in place of the video.
                contentContainer.removeAllViews();
                VideoVu videoVu = new VideoVu();
                videoVu.init(context);
                contentContainer.addView(videoVu.getView());
                videoVu.updateItem(article);
            } else if (article.isQingMang()) {
                // The article's id is appended as the final query parameter of the request URL.
                String articleUrl = "https://api.qingmang.me/v2/article.get?token=YOUR_QINGMANG_TOKEN&format=raml&id=" + article.getQingMangId();
                NetManager.getInstance(context).postRequestJson(articleUrl, null, new CallBackObject<String>() {
                    @Override
                    public void CallBackData(String jsonStr) {

                        // When the reply is null, or parses to no article, nothing is loaded and
                        // the WebView stays empty.
                        if (jsonStr != null) {
                            QingMangBaseDto.QingMangArticleDto qingMangArticleDto = XGUtil.fromJson(jsonStr, QingMangBaseDto.QingMangArticleDto.class);
                            if (qingMangArticleDto != null && qingMangArticleDto.getArticle() != null) {
                                article.setContent(qingMangArticleDto.getArticle().getContent());
                                loadWebView();
                            }
                        }
                    }
                });
            } else {
                loadWebView();
            }

            // Hiding the button when there is no article URL means onReslClick can only be reached
            // with a non-empty URL.
            if (TextUtils.isEmpty(article.getArticleUrl())) {
                res_img.setVisibility(View.GONE);
            } else {
                res_img.setVisibility(View.VISIBLE);
            }
        }

        // 初始化 广告控件
        if (XGApplication.instance.adsConfig != null && XGApplication.instance.adsConfig.getReleased() == 1) {
            if (XGApplication.instance.adsConfig.getAds_waps() != null) {
                if (XGApplication.instance.adsConfig.getAds_waps().getPostion_feeddetail_bottom() == 1) {
                    initBannerAds();
                } else {
                    if (XGApplication.instance.adsConfig.getAds_youmi() != null) {
                        AdsConfigItem youmiConfig = XGApplication.instance.adsConfig.getAds_youmi();
                        if (youmiConfig.getPostion_feeddetail_bottom() == 1) {
                            initVideoView();
                        }
                    }
                }
            } else {
                if (XGApplication.instance.adsConfig.getAds_youmi() != null) {
                    AdsConfigItem youmiConfig = XGApplication.instance.adsConfig.getAds_youmi();
                    if (youmiConfig.getPostion_feeddetail_bottom() == 1) {
                        initVideoView();
                    }
                }
            }
        }
    }

    private void loadWebView() {
        // The settings are applied on every call, so the fetched-body path, which reaches this
        // later from the network callback, gets the same setup as the direct path.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8"); //设置字符编码
        // The body is wrapped by XGUtil.getHtmlData first; the MIME string carries the charset, so
        // the encoding argument is left null.
        webView.loadData(XGUtil.getHtmlData(article.getContent()), "text/html; charset=UTF-8", null);
        webView.setWebChromeClient(new MyWebChromeClient());

        //设置下载监听
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {

                Log.i("tag", "url=" + url);
                Log.i("tag", "userAgent=" + userAgent);
                Log.i("tag", "contentDisposition=" + contentDisposition);
                Log.i("tag", "mimetype=" + mimetype);
                Log.i("tag", "contentLength=" + contentLength);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load links clicked inside the page.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                // evaluateJavascript exists only from KitKat on, so older devices skip the call;
                // the returned value is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("window.control.share", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });

                }
            }
        });
    }

    private void watchUp() {
        // Posts the article id to the watch endpoint and ignores the reply.
        String url = "http://api.newsapp.example/api/watch/" + article.getId();
        NetManager.getInstance(context).postRequestJson(url, null, new CallBackObject<String>() {
            @Override
            public void CallBackData(String jsonStr) {

            }
        });
    }

    private void initBannerAds() {

        WapsBannerAdsItemVu wapsBannerAdsItemVu = new WapsBannerAdsItemVu();
        wapsBannerAdsItemVu.init(context);
        adsContainer.addView(wapsBannerAdsItemVu.getView());
    }

    private void initVideoView() {

        Log.e(TAG, "initVideoView: 显示视频广告");
        YouMiVideoAdsItemVu youMiVideoAdsItemVu = new YouMiVideoAdsItemVu();
        youMiVideoAdsItemVu.init(context);
        // The video ad is told to show before its view is added to the container.
        youMiVideoAdsItemVu.showVideo();
        adsContainer.addView(youMiVideoAdsItemVu.getView());

    }

    @Override
    public void onResume() {
        // Reloads whatever the WebView currently holds, either the rendered body or the source
        // page opened by onReslClick.
        webView.reload();
    }

    private ListVideoController listVideoController;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // webView can still be null if init never bound it. onPause stops page activity before
        // destroy releases the WebView, which must not be used afterwards.
        if (webView != null) {
            webView.onPause();
            webView.destroy();
        }
    }

    @Override
    public View getView() {
        return view;
    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    @OnClick(R.id.back_img)
    public void onClick(View v) {
        // Back removes this Vu through VuManager.popVu.
        VuManager.getInstance().popVu();
    }

    @OnClick(R.id.res_img)
    public void onReslClick(View v) {
        // Replaces the rendered content in the same WebView with the article's source page. A video
        // article's WebView was taken out for its VideoVu, so it goes back in the video's place.
        if (webView.getParent() == null) {
            contentContainer.removeAllViews();
            contentContainer.addView(webView);
        }
        // loadUrl replaces the rendered body, and the WebViewClient set in loadWebView keeps links
        // clicked on the source page inside this view.
        webView.loadUrl(article.getArticleUrl());
    }

}
