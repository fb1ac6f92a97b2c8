/*
 * Shows the activity_splash layout with no transition animation and closes itself after 3000 ms.
 * init queues a delayed closeSplash message, and the handler pops a screen from VuManager when
 * that message arrives.
 */
package com.w.xg.vu;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.w.xg.R;
import com.w.xg.frame.base.AnimSwitchEnum;
import com.w.xg.frame.base.BaseVu;
import com.w.xg.frame.base.VuManager;

public class SplashVu extends BaseVu{
    private final int closeSplash=1;
    /**
     * Created without a Looper, so handleMessage runs on the thread that constructs this SplashVu.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case closeSplash:
                    VuManager.getInstance().popVu();
                    break;

                // Any message other than closeSplash is ignored.
                default:
                    break;
            }

        }
    };
    @Override
    public void init(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_splash, parent, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        view.setOnTouchListener(this);
        setAnimSwitchTypeIn(AnimSwitchEnum.None);
        setAnimSwitchTypeOut(AnimSwitchEnum.None);

        mHandler.sendEmptyMessageDelayed(closeSplash, 3000);
    }

    /**
     * A splash left before its 3 seconds drops its message, which would pop another screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(closeSplash);
    }

}
