// Stand-in for the Aliyun player SDK (com.aliyun.player; not served by Maven Central).
// The player plays with Android's own MediaPlayer.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.io.IOException;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer();
    }

    private static final class MediaAliPlayer implements AliPlayer {
        private final MediaPlayer mp = new MediaPlayer();
        private boolean prepared;
        private boolean startWhenPrepared;
        private OnPreparedListener preparedListener;
        private OnCompletionListener completionListener;
        private OnErrorListener errorListener;
        private OnInfoListener infoListener;

        MediaAliPlayer() {
            mp.setOnPreparedListener(p -> {
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (startWhenPrepared) {
                    start();
                }
            });
            mp.setOnCompletionListener(p -> {
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                error(ErrorCode.ERROR_UNKNOWN, "MediaPlayer error " + what + "/" + extra);
                return true;
            });
        }

        private void error(ErrorCode code, String msg) {
            if (errorListener != null) {
                errorListener.onError(new ErrorInfo(code, msg));
            }
        }

        @Override
        public void setDataSource(UrlSource source) {
            prepared = false;
            mp.reset();
            if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                error(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "empty url");
                return;
            }
            try {
                mp.setDataSource(source.getUri());
            } catch (IOException | RuntimeException e) {
                error(ErrorCode.ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void prepare() {
            try {
                mp.prepareAsync();
            } catch (IllegalStateException e) {
                error(ErrorCode.ERROR_UNKNOWN, "prepare: " + e);
            }
        }

        @Override
        public void start() {
            if (!prepared) {
                startWhenPrepared = true;
                return;
            }
            startWhenPrepared = false;
            mp.start();
        }

        @Override
        public void pause() {
            startWhenPrepared = false;
            if (prepared && mp.isPlaying()) {
                mp.pause();
            }
        }

        @Override
        public void stop() {
            startWhenPrepared = false;
            if (prepared) {
                mp.stop();
                prepared = false;
            }
        }

        @Override
        public void seekTo(long positionMs) {
            if (prepared) {
                mp.seekTo((int) positionMs);
                if (infoListener != null) {
                    infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, positionMs));
                }
            }
        }

        @Override
        public long getCurrentPosition() {
            return prepared ? mp.getCurrentPosition() : 0;
        }

        @Override
        public long getDuration() {
            return prepared ? mp.getDuration() : 0;
        }

        @Override
        public void setSurface(Surface surface) {
            mp.setSurface(surface);
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            mp.setDisplay(holder);
        }

        @Override
        public void release() {
            prepared = false;
            mp.release();
        }

        @Override
        public void clearScreen() {
            // MediaPlayer draws straight to the surface; there is no kept frame to clear here.
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            infoListener = listener;
        }
    }
}
