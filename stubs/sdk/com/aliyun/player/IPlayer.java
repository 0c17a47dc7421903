// Stand-in for AliPlayer's IPlayer (Aliyun player SDK, not served by any registry): the player
// calls and listener types the app uses. A video decoder is not rebuilt; see AliPlayerFactory.
package com.aliyun.player;

import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;

public interface IPlayer {
    interface OnCompletionListener { void onCompletion(); }
    interface OnErrorListener { void onError(ErrorInfo errorInfo); }
    interface OnPreparedListener { void onPrepared(); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height); }
    interface OnRenderingStartListener { void onRenderingStart(); }
    interface OnInfoListener { void onInfo(InfoBean info); }
    interface OnLoadingStatusListener {
        void onLoadingBegin();
        void onLoadingEnd();
        void onLoadingProgress(int percent, float speed);
    }
    interface OnSeekCompleteListener { void onSeekComplete(); }
    interface OnSubtitleDisplayListener {
        void onSubtitleShow(long trackIndex, String data);
        void onSubtitleHide(long trackIndex);
    }
    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);
        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }
    interface OnStateChangedListener { void onStateChanged(int newState); }
    interface OnSnapShotListener { void onSnapShot(Bitmap bmp, int with, int height); }

    void setOnCompletionListener(OnCompletionListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnPreparedListener(OnPreparedListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnRenderingStartListener(OnRenderingStartListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l);
    void setOnTrackChangedListener(OnTrackChangedListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnSnapShotListener(OnSnapShotListener l);

    void setDisplay(SurfaceHolder holder);
    void prepare();
    void start();
    void pause();
    void seekTo(long position);
    void redraw();
    void release();
}
