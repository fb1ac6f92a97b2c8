/*
 * Animation modes for switching views, each carrying a fixed int code in value, from 0 to 4.
 */
package com.w.xg.frame.base;

public enum AnimSwitchEnum {
    /**
     * 不需要动画
     */
    None(0),
    /**
     * 先右边，再左边
     */
    RightToLift(1),
    /**
     * 先底部，再上边
     */
    BottomToUp(2),
    DialogStyle(3),
    /**
     * 先上边，再下边
     */
    TopToDown(4);

    public int value;

    AnimSwitchEnum(int i) {
        value = i;
    }
}
