/*
 * Connects NewsDetailVu's annotated fields and click handlers to the views of an inflated layout,
 * and clears those fields again on unbind. bind looks up each required view by resource ID, casts
 * it into the target's field, and wraps the two click handlers in debouncing listeners. unbind
 * nulls the five view fields.
 */
package com.w.xg.vu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.w.xg.R;

public class NewsDetailVu$$ViewBinder<T extends com.w.xg.vu.NewsDetailVu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'");
    target.adsContainer = finder.castView(view, R.id.adsContainer, "field 'adsContainer'");
    view = finder.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.contentContainer, "field 'contentContainer'");
    // res_img is both a bound field and a click source, so this one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.res_img, "field 'res_img' and method 'onReslClick'");
    target.res_img = finder.castView(view, R.id.res_img, "field 'res_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReslClick(p0);
      }
    });
    // back_img has no field, so this view is used only to attach onClick.
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the listeners set in bind are not removed from the
   * views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.webView = null;
    target.adsContainer = null;
    target.contentContainer = null;
    target.res_img = null;
  }
}
