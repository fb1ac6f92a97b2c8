/*
 * One-method callback that receives a result of type T.
 */
package com.w.xg.frame.base;

public interface CallBackObject<T> {
    void CallBackData(T object);
}
