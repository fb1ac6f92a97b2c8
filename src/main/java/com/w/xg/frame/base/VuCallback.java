/*
 * One-method callback that passes a value of type T to execute.
 */
package com.w.xg.frame.base;

/**
 * 功能： Vu调用回调
 */

public interface VuCallback<T> {
    void execute(T object);
}
