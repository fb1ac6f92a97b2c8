/*
 * Finds the adsContainer view by id in the source and assigns it to the Vu's public field, failing
 * when it is absent; unbind clears that field.
 */
package com.w.xg.holder.vu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.w.xg.R;

public class WapsBannerAdsItemVu$$ViewBinder<T extends WapsBannerAdsItemVu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'");
    target.adsContainer = finder.castView(view, R.id.adsContainer, "field 'adsContainer'");
  }

  @Override public void unbind(T target) {
    target.adsContainer = null;
  }
}
