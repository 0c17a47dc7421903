// Stand-in for the Tencent IM SDK (its native engine and servers can't run here): the callback the app passes.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
