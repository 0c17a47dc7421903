// Stand-in for AliPlayerFactory (Aliyun player SDK, not served by any registry). A video decoder is
// not rebuilt: the player it makes keeps its source, display and listeners, reports itself
// prepared when prepare() is called with a source, and follows start/pause/release as state
// changes; no frame is ever decoded or drawn.
package com.aliyun.player;

import android.content.Context;
import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new PlainPlayer();
    }

    private static class PlainPlayer implements AliPlayer {
        // the SDK's states: 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped
        private int state = 0;
        private UrlSource source;
        private OnPreparedListener preparedListener;
        private OnStateChangedListener stateListener;

        @Override public void setDataSource(UrlSource source) {
            this.source = source;
            setState(1);
        }
        /**
         * These listeners are dropped, so completion, errors and the rest never fire here, unlike
         * in the SDK.
         */
        @Override public void setOnCompletionListener(OnCompletionListener l) { }
        @Override public void setOnErrorListener(OnErrorListener l) { }
        @Override public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }
        @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { }
        @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { }
        @Override public void setOnInfoListener(OnInfoListener l) { }
        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { }
        @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { }
        @Override public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) { }
        @Override public void setOnTrackChangedListener(OnTrackChangedListener l) { }
        @Override public void setOnStateChangedListener(OnStateChangedListener l) { stateListener = l; }
        @Override public void setOnSnapShotListener(OnSnapShotListener l) { }
        @Override public void setDisplay(SurfaceHolder holder) { }
        @Override public void redraw() { }
        @Override public void seekTo(long position) { }

        /**
         * onPrepared fires inside prepare(), before it returns; the SDK's prepare is asynchronous
         * and reports later.
         */
        @Override public void prepare() {
            if (source == null) return;
            setState(2);
            if (preparedListener != null) preparedListener.onPrepared();
        }
        @Override public void start() { if (state >= 2) setState(3); }
        @Override public void pause() { if (state == 3) setState(4); }
        @Override public void release() { setState(5); }

        private void setState(int newState) {
            state = newState;
            if (stateListener != null) stateListener.onStateChanged(newState);
        }
    }
}
