/*
 * Shows one audio item in a media preview. bind writes the name, formatted date and readable size
 * into one styled text view, then hands the item, a shared player holder and listeners to an
 * AudioController placed under that text. The MediaPlayer inside mediaPlayerHolder is created
 * lazily by attachPlayer. stopPlayback, also reached through detach, releases that player, nulls
 * it and resets the controller, so attachPlayer must run again before the next playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.AudioController;

import java.util.Locale;

//预览语音详情页面
public final class AudioViewHolder extends BaseMediaViewHolder {
    public final TextView audioNameView;

    public final ActiveLogUploadDelayStore playStateListener = new ActiveLogUploadDelayStore(16);
    public final SeekBarListener seekBarListener = new SeekBarListener();
    public final ActionHolderLibraryCopies mediaPlayerHolder;
    public final AudioController audioController;

    public AudioViewHolder(View view) {
        super(view);
        this.audioNameView = view.findViewById(R.id.tv_audio_name);
        ActionHolderLibraryCopies holder = new ActionHolderLibraryCopies(7, false);
        // The holder starts with no player, and attachPlayer fills target on demand.
        holder.target = null;
        mediaPlayerHolder = holder;
        // 创建音频控制器，并当成自定义View添加到界面中
        audioController = new AudioController(view.getContext());
        // The root view must be a ViewGroup because the controller is added to it directly. The
        // BELOW rule only places the controller under the name text when that root is a
        // RelativeLayout.
        RelativeLayout.LayoutParams audioParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        audioParams.addRule(RelativeLayout.BELOW, R.id.tv_audio_name);
        audioController.setLayoutParams(audioParams);
        ((ViewGroup) view).addView(audioController);
    }

    @Override
    public void bind(final LocalMedia media, int position) {
        // 秒级时间戳转换为毫秒
        long addedTime = media.E;
        // Values of ten or fewer digits are treated as seconds and scaled to milliseconds, and
        // longer ones are kept as they are: 5 becomes 5000, while a 13-digit value is unchanged.
        long addedTimeMillis = String.valueOf(addedTime).length() <= 10 ? addedTime * 1000L : addedTime;
        final String strDateTime = DateFormatUtils.dateTimeFormat.format(addedTimeMillis);
        String audioName = media.B;
        long byteSize = media.z;
        // A negative size skips all binding below, so the text, controller and click listeners
        // keep what they held before, and only an error is logged.
        if(byteSize >= 0) {
            String str;
            double value;
            // Decimal thresholds of 1000, not 1024, pick the unit, and below 1000 no unit is
            // appended: 500 bytes ends as "500".
            if(byteSize < 1e3) {
                value = byteSize;
                str = "";
            } else if(byteSize < 1e6) {
                value = byteSize / 1e3d;
                str = "KB";
            } else if(byteSize < 1e9) {
                value = byteSize / 1e6d;
                str = "MB";
            } else {
                value = byteSize / 1e9d;
                str = "GB";
            }
            // The number gets two decimals under a fixed locale, so the separator does not follow
            // the device locale. The next statement drops the decimals when rounding the parsed
            // value changes nothing: 2,000,000 bytes gives "2.00", then "2MB". 1,500 bytes gives
            // "1.50", which rounds to 2, differs, and stays "1.50KB".
            String strAudioSize = String.format(new Locale("zh"), "%.2f", value);
            // 整数时去掉小数部分
            strAudioSize = (Math.round(LogFormatter2.toDouble(strAudioSize)) - LogFormatter2.toDouble(strAudioSize) == 0 ? Math.round(LogFormatter2.toDouble(strAudioSize)) : strAudioSize) + str;

            showCover(media, -1, -1);

            // 设置显示的文本
            StringBuilder t = new StringBuilder()
                    .append(audioName).append("\n")
                    .append(strDateTime).append(" - ").append(strAudioSize);
            SpannableStringBuilder builder = new SpannableStringBuilder(t.toString());
            String largeText = strDateTime + " - " + strAudioSize;
            // The spans cover only the date-and-size line, shown at 12dp in gray under the name.
            int start = t.indexOf(largeText);
            int end = start + largeText.length();
            builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(itemView.getContext(), 12)),
                    start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xff656565),
                    start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            audioNameView.setText(builder);

            // The item, the shared player holder and this holder's two listeners are set on every
            // bind, and stopPlayback clears both listeners again.
            audioController.setDataSource(media);
            audioController.setIMediaPlayer(mediaPlayerHolder);
            audioController.setOnPlayStateListener(playStateListener);
            audioController.setOnSeekBarChangeListener(seekBarListener);

            // 单击事件
            itemView.setOnClickListener(new ClickDispatcher2(this, 10));
            // 长按事件
            itemView.setOnLongClickListener(new ItemLongClickListener(this, media, 1));
        } else {
            AppLogger.error("byteSize shouldn't be less than zero!");
        }
    }

    @Override
    public void showCover(LocalMedia media, int placeholder, int errorHolder) {
        // Both size arguments are ignored, so every item shows the same audio cover with the image
        // disabled.
        photoView.setEnabled(false);
        photoView.setImageResource(R.drawable.ps_ic_audio_play_cover);
    }

    @Override
    public void setTapListener() {
        photoView.setOnViewTapListener(new AudioUiCallback(this));
    }

    @Override
    public void setLongClickListener(LocalMedia media) {
        photoView.setOnLongClickListener(new ItemLongClickListener(this, media, 0));
    }

    @Override
    public void attachPlayer() {
        if(mediaPlayerHolder.target == null) {
            mediaPlayerHolder.target = new MediaPlayer();
        }

        mediaPlayerHolder.setOnPreparedListener(new ListHolder(this, 17));
        mediaPlayerHolder.setOnCompletionListener(new DelegateHolderLibraryCopies(this, 11));
        mediaPlayerHolder.setOnErrorListener(new AudioUiCallback(this));
    }

    @Override
    public void detach() {
        stopPlayback();
    }

    @Override
    public void stopPlayback() {
        // Listeners are detached first, then the player is released and target nulled, so the next
        // attachPlayer builds a new MediaPlayer rather than reusing a released one.
        mediaPlayerHolder.setOnErrorListener(null);
        mediaPlayerHolder.setOnCompletionListener(null);
        mediaPlayerHolder.setOnPreparedListener(null);
        MediaPlayer mediaPlayer = (MediaPlayer) mediaPlayerHolder.target;
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayerHolder.target = null;
        }
        audioController.setOnPlayStateListener(null);
        audioController.setOnSeekBarChangeListener(null);
        // The remaining calls reset the controller's members directly, ending with "00:00" text
        // and zero progress for the next bind.
        audioController.l.removeCallbacks(audioController.m);
        audioController.setBackFastUI(false);
        audioController.e.setImageResource(R.drawable.ps_ic_audio_play);
        audioController.g.setText("00:00");
        audioController.b.setProgress(0);
        audioController.i = false;
    }
}
