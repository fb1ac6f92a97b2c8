/*
 * Stand-in for the crlayout library's SwipeRefreshAdapterView (not served): a SwipeRefreshLayout
 * around one scrolling view that asks its OnListLoadListener for more when the last row shows.
 */
package com.mylhyl.crlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class SwipeRefreshAdapterView<T extends View> extends SwipeRefreshLayout {
    private T scrollView;
    private OnListLoadListener onListLoadListener;
    private boolean loading;

    public SwipeRefreshAdapterView(Context context, AttributeSet attrs, T scrollView) {
        super(context, attrs);
        this.scrollView = scrollView;
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public T getScrollView() {
        return scrollView;
    }

    public void setOnListLoadListener(OnListLoadListener onListLoadListener) {
        this.onListLoadListener = onListLoadListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The list's last row shows: load more, unless a load is under way.
     */
    protected void onLastRowShown() {
        if (!loading && onListLoadListener != null) {
            loading = true;
            onListLoadListener.onListLoad();
        }
    }

    public interface OnListLoadListener {
        void onListLoad();
    }
}
