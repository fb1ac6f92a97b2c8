/*
 * Connects a TopBarVu to its top-bar layout. bind looks up four required views and stores each,
 * cast to its type, in the target's field. Three of them get click listeners that call the
 * target's handlers: more_img calls onRightImgClick, back_img calls backClick and left_tv calls
 * leftTvClick, while title_tv gets none. DebouncingOnClickListener lets rapid repeated clicks
 * through only once. unbind just sets the four fields to null.
 */
package com.w.xg.vu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.w.xg.R;

public class TopBarVu$$ViewBinder<T extends TopBarVu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a required view is missing, findRequiredView fails with the quoted description, which
    // names both the field and its click method.
    view = (View) finder.findRequiredView(source, R.id.more_img, "field 'moreImg' and method 'onRightImgClick'");
    target.moreImg = (ImageView) finder.castView(view, R.id.more_img, "field 'moreImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightImgClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'backClick'");
    target.back_img = (RelativeLayout) finder.castView(view, R.id.back_img, "field 'back_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = (View) finder.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'leftTvClick'");
    target.left_tv = (TextView) finder.castView(view, R.id.left_tv, "field 'left_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftTvClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.moreImg = null;
    target.back_img = null;
    target.title_tv = null;
    target.left_tv = null;
  }
}
