/*
 * Finds each of the six views NewsItemVu marks with Bind inside the given source by resource id
 * and stores it in the matching public field. It fails with the quoted field name when a view is
 * missing or has the wrong type. unbind clears the same six fields so the Vu stops holding its
 * views.
 */
package com.w.xg.holder.vu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w.xg.R;

public class NewsItemVu$$ViewBinder<T extends NewsItemVu> implements ButterKnife.ViewBinder<T> {
  /**
   * The layout passed as source must contain all six ids, or binding stops at the first one
   * missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.previewView, "field 'previewView'");
    target.previewView = finder.castView(view, R.id.previewView, "field 'previewView'");
    view = finder.findRequiredView(source, R.id.article_name_tv, "field 'article_name_tv'");
    target.article_name_tv = finder.castView(view, R.id.article_name_tv, "field 'article_name_tv'");
    view = finder.findRequiredView(source, R.id.article_desc_tv, "field 'article_desc_tv'");
    target.article_desc_tv = finder.castView(view, R.id.article_desc_tv, "field 'article_desc_tv'");
    view = finder.findRequiredView(source, R.id.showTime_tv, "field 'showTime_tv'");
    target.showTime_tv = finder.castView(view, R.id.showTime_tv, "field 'showTime_tv'");
    view = finder.findRequiredView(source, R.id.artilce_src_tv, "field 'artilce_src_tv'");
    target.artilce_src_tv = finder.castView(view, R.id.artilce_src_tv, "field 'artilce_src_tv'");
    view = finder.findRequiredView(source, R.id.watchCount_tv, "field 'watchCount_tv'");
    target.watchCount_tv = finder.castView(view, R.id.watchCount_tv, "field 'watchCount_tv'");
  }

  @Override public void unbind(T target) {
    target.previewView = null;
    target.article_name_tv = null;
    target.article_desc_tv = null;
    target.showTime_tv = null;
    target.artilce_src_tv = null;
    target.watchCount_tv = null;
  }
}
