/*
 * Builds a top bar with a back button, a title, a left text and an optional right image. init
 * inflates top_bar and binds the views, so the methods that touch views need init to run first;
 * only setTitle checks for a missing view. Back and left-text clicks go to the BackListener passed
 * to the constructor. The right image's click goes to a RightImageListener set later.
 */
package com.w.xg.vu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.w.xg.R;
import com.w.xg.frame.base.BaseVu;

public class TopBarVu extends BaseVu {
    @Bind(R.id.back_img)
    RelativeLayout back_img;
    @Bind(R.id.more_img)
    ImageView moreImg;
    @Bind(R.id.title_tv)
    public TextView title_tv;
    @Bind(R.id.left_tv)
    public TextView left_tv;

    private BackListener backListener;


    private RightImageListener rightImageListener;

    public TopBarVu() {
    }

    public TopBarVu(BackListener backListener) {
        this.backListener = backListener;
    }

    /**
     * A resID of 0 is ignored, leaving the image's visibility and picture unchanged.
     */
    public void setRightImageBackground(int resID) {
        if (resID != 0) {
            moreImg.setVisibility(View.VISIBLE);
            moreImg.setImageResource(resID);
        }
    }

    public void setRightImageListener(RightImageListener rightImageListener) {
        this.rightImageListener = rightImageListener;
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.top_bar, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    public void setTitle(String title) {
        if (title_tv != null) {
            title_tv.setText(title);
        }
    }

    public void setTitle(int title) {
        if (title_tv != null) {
            title_tv.setText(title);
        }
    }

    @OnClick(R.id.back_img)
    public void backClick() {
        // With no listener, the back click finishes the Activity held in context, so the bar must
        // have been inflated with an Activity's context.
        if (backListener == null) {
            ((Activity) context).finish();
        } else {
            backListener.backClick();
        }
    }

    @OnClick(R.id.left_tv)
    public void leftTvClick() {
        // Unlike backClick, this does nothing when no listener is set.
        if (backListener != null) {
            backListener.backClick();
        }
    }

    public void showLeftTv() {
        left_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
    }

    public interface BackListener {
        void backClick();
    }

    public void showMore() {
        moreImg.setVisibility(View.VISIBLE);
    }

    public void showBack() {
        back_img.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getView() {
        return view;
    }


    public interface RightImageListener {
        void rightImageClick();
    }

    @OnClick(R.id.more_img)
    public void onRightImgClick() {
        if (rightImageListener != null) {
            rightImageListener.rightImageClick();
        }
    }
}
