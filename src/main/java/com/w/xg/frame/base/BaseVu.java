/*
 * Base for screens and rows built from a layout. A subclass's init inflates view and sets context;
 * after that VuManager can stack it and call onResume and onDestroy, which do nothing here.
 */
package com.w.xg.frame.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One screen or list row: init inflates its layout into `view`; VuManager stacks screens.
 */
public abstract class BaseVu implements View.OnTouchListener {
    /**
     * Each subclass's own simple name, not BaseVu's.
     */
    protected String TAG = getClass().getSimpleName();
    protected View view;
    protected Context context;
    /**
     * Both directions default to RightToLift; VuManager reads them on push and pop.
     */
    private AnimSwitchEnum animSwitchTypeIn = AnimSwitchEnum.RightToLift;
    private AnimSwitchEnum animSwitchTypeOut = AnimSwitchEnum.RightToLift;

    public abstract void init(LayoutInflater inflater, ViewGroup container);

    public void init(Context context) {
        // A null container means the layout's root is inflated with no parent.
        init(LayoutInflater.from(context), null);
    }

    public View getView() {
        return view;
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void show() {
    }

    public AnimSwitchEnum getAnimSwitchTypeIn() {
        return animSwitchTypeIn;
    }

    public void setAnimSwitchTypeIn(AnimSwitchEnum animSwitchTypeIn) {
        this.animSwitchTypeIn = animSwitchTypeIn;
    }

    public AnimSwitchEnum getAnimSwitchTypeOut() {
        return animSwitchTypeOut;
    }

    public void setAnimSwitchTypeOut(AnimSwitchEnum animSwitchTypeOut) {
        this.animSwitchTypeOut = animSwitchTypeOut;
    }

    /**
     * Takes every touch on the Vu's own view, so none reaches the Vu below.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
