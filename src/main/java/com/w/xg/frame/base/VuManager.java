/*
 * Keeps one stack of Vus per Activity container. pushVu shows a Vu above the rest with its
 * in-animation; popVu animates the top one out, destroys it and resumes the one beneath. The
 * singleton is shared, so each Activity calls init before it pushes anything.
 */
package com.w.xg.frame.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.LinkedList;

/**
 * Stacks Vus in the Activity's container, the top one last.
 */
public class VuManager {
    private static VuManager instance;
    public ViewGroup containerViewContainer;
    private final LinkedList<BaseVu> vuStack = new LinkedList<>();

    public static VuManager getInstance() {
        // Created lazily on first use, then kept for the life of the process.
        if (instance == null) {
            instance = new VuManager();
        }
        return instance;
    }

    /**
     * A new Activity's container starts an empty stack.
     */
    public void init(ViewGroup container) {
        containerViewContainer = container;
        vuStack.clear();
    }

    public void pushVu(BaseVu vu) {
        // addView appends, so the new Vu is drawn over every earlier one.
        containerViewContainer.addView(vu.getView());
        animate(vu.getView(), vu.getAnimSwitchTypeIn(), true);
        // push adds at the head, so peek and pop get the newest Vu.
        vuStack.push(vu);
        vu.onResume();
    }

    public void popVu() {
        // Popping an empty stack does nothing.
        if (vuStack.isEmpty()) {
            return;
        }
        BaseVu vu = vuStack.pop();
        // A view removed while animating is still drawn until its animation ends.
        animate(vu.getView(), vu.getAnimSwitchTypeOut(), false);
        containerViewContainer.removeView(vu.getView());
        vu.onDestroy();
        if (!vuStack.isEmpty()) {
            // The Vu beneath only gets onResume; nothing paused it when it was covered.
            vuStack.peek().onResume();
        }
    }

    private void animate(View view, AnimSwitchEnum type, boolean in) {
        // In-animations run from offset 1 to 0 and out-animations from 0 to 1. A RightToLift
        // in-animation starts one view width to the right and ends in place.
        float from = in ? 1 : 0;
        float to = in ? 0 : 1;
        Animation animation;
        switch (type) {
            case RightToLift:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                break;
            case BottomToUp:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
                break;
            case TopToDown:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -from, Animation.RELATIVE_TO_SELF, -to);
                break;
            case DialogStyle:
                // Alpha goes from 0 to 1 on the way in and from 1 to 0 on the way out.
                animation = new AlphaAnimation(1 - from, 1 - to);
                break;
            default:
                // Any other type shows or removes the view with no animation.
                return;
        }
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
