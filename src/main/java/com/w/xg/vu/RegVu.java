/*
 * Shows the reg_vu layout as a screen with no enter or exit animation, binding its views and
 * registering itself as the layout's touch listener.
 */
package com.w.xg.vu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.w.xg.R;
import com.w.xg.frame.base.AnimSwitchEnum;
import com.w.xg.frame.base.BaseVu;

public class RegVu extends BaseVu{

    @Override
    public void init(LayoutInflater inflater, ViewGroup parent) {

        view = inflater.inflate(R.layout.reg_vu, parent, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        view.setOnTouchListener(this);
        setAnimSwitchTypeIn(AnimSwitchEnum.None);
        setAnimSwitchTypeOut(AnimSwitchEnum.None);
    }

}
