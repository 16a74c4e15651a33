/*
 * Plays one audio file out of a list of paths passed in by start, with previous and next stepping,
 * play and pause, a seek bar and an info popup. mSelIndex indexes mAudioBeans. Each step updates
 * the enabled state of the end buttons, plays the new path and sets mInitSeekBar, so the player's
 * next time update resets the bar maximum and the total time. Playback pauses in onPause and stops
 * in onDestroy.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioDetailBinding;

import popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtil;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;

import util.DateFormatUtil;
import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

/**
 * 音频详情
 */
public class AudioDetailActivity extends BaseAc<ActivityAudioDetailBinding> {
    /**
     * Paths from the "data" extra. mSelIndex comes from "pos" and is -1 when that extra is
     * missing.
     */
    private List<String> mAudioBeans;
    private int mSelIndex;

    private EasyPopup mEasyPopup;

    private AudioPlayerImpl mAudioPlayer;
    /**
     * Set to true whenever a new file starts. The first onUpdatePlayTime after that sizes the bar
     * from allTime and clears the flag.
     */
    private boolean mInitSeekBar;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initView() {
        mSelIndex = getIntent().getIntExtra("pos", -1);
        mAudioBeans = getIntent().getStringArrayListExtra("data");
        if (mSelIndex == -1 || CollectionUtil.isEmpty(mAudioBeans)) {
            onBackPressed();
        }

        // On the first of several items, previous is disabled. On the last of several, next is
        // disabled. With a single item, both are disabled. A middle item leaves both enabled.
        if (mSelIndex == 0 && mAudioBeans.size() != 1) {
            mDataBinding.ivPre.setSelected(true);
            mDataBinding.ivPre.setEnabled(false);
        } else if (mSelIndex == mAudioBeans.size() - 1 && mAudioBeans.size() != 1) {
            mDataBinding.ivNext.setSelected(true);
            mDataBinding.ivNext.setEnabled(false);
        } else if (mAudioBeans.size() == 1) {
            mDataBinding.ivPre.setSelected(true);
            mDataBinding.ivPre.setEnabled(false);
            mDataBinding.ivNext.setSelected(true);
            mDataBinding.ivNext.setEnabled(false);
        }

        mInitSeekBar = true;
        mDataBinding.tvAudioName.setText(FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex)));

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int curTime, int allTime) {
                // Only the first update after a file starts sets the bar maximum and the
                // total-time text. Later updates move only the progress and the current time.
                if (mInitSeekBar) {
                    mInitSeekBar = false;
                    mDataBinding.sbAudio.setMax(allTime);
                    mDataBinding.tvAllTime.setText(DateFormatUtil.format(allTime, "mm:ss"));

                }
                mDataBinding.sbAudio.setProgress(curTime);
                mDataBinding.tvCurTime.setText(DateFormatUtil.format(curTime, "mm:ss"));
                // Once curTime reaches allTime, both views are set to the total.
                if (curTime == allTime) {
                    mDataBinding.tvCurTime.setText(DateFormatUtil.format(allTime, "mm:ss"));
                    mDataBinding.sbAudio.setProgress(allTime);
                }
            }

            @Override
            public void onPlayChange(boolean isPlay) {
                mDataBinding.ivPlay.setSelected(isPlay);
            }

        });


        mDataBinding.sbAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The play-time updates move the bar too; only the user's moves seek.
                if (!fromUser) return;
                // Seeks and then resumes, so dragging also restarts playback that was paused.
                mAudioPlayer.seekTo(progress);
                mAudioPlayer.resume();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Playback starts here, as soon as the view is set up.
        mAudioPlayer.play(mAudioBeans.get(mSelIndex));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivInfo.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPre:
                // At the first item the tap does nothing. Otherwise, for example in a list of 3 at
                // index 1, the index moves to 0, previous is disabled and next is enabled again.
                if (mSelIndex == 0) {
                    return;
                }
                mSelIndex--;
                if (mSelIndex == 0) {
                    mDataBinding.ivPre.setSelected(true);
                    mDataBinding.ivPre.setEnabled(false);
                } else {
                    mDataBinding.ivPre.setSelected(false);
                    mDataBinding.ivPre.setEnabled(true);
                }
                mDataBinding.ivNext.setSelected(false);
                mDataBinding.ivNext.setEnabled(true);
                mAudioPlayer.play(mAudioBeans.get(mSelIndex));
                // Set after play, so the new file's first time update resizes the bar.
                mInitSeekBar = true;
                mDataBinding.tvAudioName.setText(FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex)));
                break;
                case R.id.ivNext:
                    // Mirrors the previous branch. For example, in a list of 3 at index 1, the
                    // index moves to 2, next is disabled and previous is enabled again.
                    if (mSelIndex == mAudioBeans.size() - 1) {
                        return;
                    }
                    mSelIndex++;
                    if (mSelIndex == mAudioBeans.size() - 1) {
                        mDataBinding.ivNext.setSelected(true);
                        mDataBinding.ivNext.setEnabled(false);
                    }else {
                        mDataBinding.ivNext.setSelected(false);
                        mDataBinding.ivNext.setEnabled(true);
                    }
                    mDataBinding.ivPre.setSelected(false);
                    mDataBinding.ivPre.setEnabled(true);
                    mAudioPlayer.play(mAudioBeans.get(mSelIndex));
                    mInitSeekBar = true;
                    mDataBinding.tvAudioName.setText(FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex)));
                    break;
                case R.id.ivPlay:
                    // Only pauses or resumes; the button icon is updated by onPlayChange.
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.pause();
                    } else {
                        mAudioPlayer.resume();
                    }
                    break;
                case R.id.ivInfo:
                    // A new popup is built on each tap from the info layout, focusable with a 0.4
                    // dim. It is shown anchored to the info button before its views are looked up.
                    mEasyPopup = new EasyPopup();
                    mEasyPopup.context = this;
                    mEasyPopup.contentView = null;
                    mEasyPopup.layoutId = R.layout.dialog_video_info_style;
                    mEasyPopup.focusable = true;
                    mEasyPopup.dimEnabled = true;
                    mEasyPopup.dimValue = 0.4f;
                    mEasyPopup.apply();

                    mEasyPopup.showAtAnchorView(mDataBinding.ivInfo, 2, 0, 0, 0);
                    TextView tvName = (TextView) mEasyPopup.findViewById(R.id.tvName);
                    TextView tvSize = (TextView) mEasyPopup.findViewById(R.id.tvSize);
                    TextView tvLocation = (TextView) mEasyPopup.findViewById(R.id.tvLocation);
                    TextView tvDate = (TextView) mEasyPopup.findViewById(R.id.tvDate);
                    TextView tvFormat = (TextView) mEasyPopup.findViewById(R.id.tvFormat);
                    TextView tvDuration = (TextView) mEasyPopup.findViewById(R.id.tvDuration);

                    // Fills the popup with the name, size, full path as location, last-modified
                    // date, extension and duration as mm:ss of the current file.
                    String name = FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex));
                    String size = FileInfoUtil.getFileSizeText(mAudioBeans.get(mSelIndex));
                    tvDuration.setText(DateFormatUtil.format(MediaUtil.getDuration(mAudioBeans.get(mSelIndex)), "mm:ss"));
                    String date = DateFormatUtil.format(FileInfoUtil.getLastModified(mAudioBeans.get(mSelIndex)), "yyyy年MM月dd日 HH:mm");
                    String format = FileInfoUtil.getExtension(mAudioBeans.get(mSelIndex));
                    tvName.setText(name);
                    tvSize.setText(size);
                    tvLocation.setText(mAudioBeans.get(mSelIndex));
                    tvDate.setText(date);
                    tvFormat.setText(format);
                    break;
            default:
                super.onClick(v);
                break;
        }

    }

    /**
     * beans is cast to ArrayList, so callers must pass an ArrayList or the cast throws a
     * ClassCastException. pos should be a valid index into it.
     */
    public static void start(Context context, List<String> beans, int pos) {
        Intent intent = IntentUtil.getIntent(context, AudioDetailActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) beans);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is created in initView, so it is checked for null before it is stopped.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground. Playback does not resume by itself
        // afterwards.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
