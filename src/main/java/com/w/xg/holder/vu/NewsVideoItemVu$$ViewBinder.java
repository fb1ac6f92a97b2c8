/*
 * Finds each of the seven views NewsVideoItemVu marks with Bind in the given source by resource
 * id, including the play button and its container, and assigns them to the matching fields. It
 * fails with the quoted field name when a view is missing or has the wrong type. The layout passed
 * as source must therefore contain every one of these ids.
 */
package com.w.xg.holder.vu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w.xg.R;

public class NewsVideoItemVu$$ViewBinder<T extends NewsVideoItemVu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.previewView, "field 'previewView'");
    target.previewView = finder.castView(view, R.id.previewView, "field 'previewView'");
    view = finder.findRequiredView(source, R.id.article_name_tv, "field 'article_name_tv'");
    target.article_name_tv = finder.castView(view, R.id.article_name_tv, "field 'article_name_tv'");
    view = finder.findRequiredView(source, R.id.showTime_tv, "field 'showTime_tv'");
    target.showTime_tv = finder.castView(view, R.id.showTime_tv, "field 'showTime_tv'");
    view = finder.findRequiredView(source, R.id.artilce_src_tv, "field 'artilce_src_tv'");
    target.artilce_src_tv = finder.castView(view, R.id.artilce_src_tv, "field 'artilce_src_tv'");
    view = finder.findRequiredView(source, R.id.watchCount_tv, "field 'watchCount_tv'");
    target.watchCount_tv = finder.castView(view, R.id.watchCount_tv, "field 'watchCount_tv'");
    // The play button and container fields are package-private in NewsVideoItemVu; this class can
    // set them because it shares the package.
    view = finder.findRequiredView(source, R.id.list_item_btn, "field 'listItemBtn'");
    target.listItemBtn = finder.castView(view, R.id.list_item_btn, "field 'listItemBtn'");
    view = finder.findRequiredView(source, R.id.list_item_container, "field 'listItemContainer'");
    target.listItemContainer = finder.castView(view, R.id.list_item_container, "field 'listItemContainer'");
  }

  /**
   * Clears all seven fields so the Vu no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.previewView = null;
    target.article_name_tv = null;
    target.showTime_tv = null;
    target.artilce_src_tv = null;
    target.watchCount_tv = null;
    target.listItemBtn = null;
    target.listItemContainer = null;
  }
}
