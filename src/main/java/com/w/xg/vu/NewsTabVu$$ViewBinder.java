/*
 * Connects NewsTabVu to its layout: bind looks up statusReView and video_full_container in source
 * and stores each, cast to its type, in the target's field. unbind sets both fields back to null.
 * A missing id makes findRequiredView fail, naming the field in its message.
 */
package com.w.xg.vu;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.w.xg.R;

public class NewsTabVu$$ViewBinder<T extends NewsTabVu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.statusReView, "field 'statusReView'");
    target.statusReView = (SwipeRefreshRecyclerView) finder.castView(view, R.id.statusReView, "field 'statusReView'");
    view = (View) finder.findRequiredView(source, R.id.video_full_container, "field 'videoFullContainer'");
    target.videoFullContainer = (FrameLayout) finder.castView(view, R.id.video_full_container, "field 'videoFullContainer'");
  }

  @Override public void unbind(T target) {
    target.statusReView = null;
    target.videoFullContainer = null;
  }
}
