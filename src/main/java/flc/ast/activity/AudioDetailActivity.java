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
    private List<String> mAudioBeans;
    private int mSelIndex;

    private EasyPopup mEasyPopup;

    private AudioPlayerImpl mAudioPlayer;
    private boolean mInitSeekBar;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initView() {
        mSelIndex = getIntent().getIntExtra("pos", -1);
        mAudioBeans = (List<String>) getIntent().getStringArrayListExtra("data");
        if (mSelIndex == -1 || CollectionUtil.isEmpty(mAudioBeans)) {
            onBackPressed();
        }

        if (mSelIndex == 0 && mAudioBeans.size() != 1) {
            mDataBinding.e.setSelected(true);
            mDataBinding.e.setEnabled(false);
        } else if (mSelIndex == mAudioBeans.size() - 1 && mAudioBeans.size() != 1) {
            mDataBinding.c.setSelected(true);
            mDataBinding.c.setEnabled(false);
        } else if (mAudioBeans.size() == 1) {
            mDataBinding.e.setSelected(true);
            mDataBinding.e.setEnabled(false);
            mDataBinding.c.setSelected(true);
            mDataBinding.c.setEnabled(false);
        }

        mInitSeekBar = true;
        mDataBinding.h.setText(FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex)));

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int curTime, int allTime) {
                if (mInitSeekBar) {
                    mInitSeekBar = false;
                    mDataBinding.f.setMax(allTime);
                    mDataBinding.g.setText(DateFormatUtil.format(allTime, "mm:ss"));

                }
                mDataBinding.f.setProgress(curTime);
                mDataBinding.i.setText(DateFormatUtil.format(curTime, "mm:ss"));
                if (curTime == allTime) {
                    mDataBinding.i.setText(DateFormatUtil.format(allTime, "mm:ss"));
                    mDataBinding.f.setProgress(allTime);
                }
            }

            @Override
            public void onPlayChange(boolean isPlay) {
                mDataBinding.d.setSelected(isPlay);
            }

        });


        mDataBinding.f.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The play-time updates move the bar too; only the user's moves seek.
                if (!fromUser) return;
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

        mAudioPlayer.play(mAudioBeans.get(mSelIndex));
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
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
                if (mSelIndex == 0) {
                    return;
                }
                mSelIndex--;
                if (mSelIndex == 0) {
                    mDataBinding.e.setSelected(true);
                    mDataBinding.e.setEnabled(false);
                } else {
                    mDataBinding.e.setSelected(false);
                    mDataBinding.e.setEnabled(true);
                }
                mDataBinding.c.setSelected(false);
                mDataBinding.c.setEnabled(true);
                mAudioPlayer.play(mAudioBeans.get(mSelIndex));
                mInitSeekBar = true;
                mDataBinding.h.setText(FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex)));
                break;
                case R.id.ivNext:
                    if (mSelIndex == mAudioBeans.size() - 1) {
                        return;
                    }
                    mSelIndex++;
                    if (mSelIndex == mAudioBeans.size() - 1) {
                        mDataBinding.c.setSelected(true);
                        mDataBinding.c.setEnabled(false);
                    }else {
                        mDataBinding.c.setSelected(false);
                        mDataBinding.c.setEnabled(true);
                    }
                    mDataBinding.e.setSelected(false);
                    mDataBinding.e.setEnabled(true);
                    mAudioPlayer.play(mAudioBeans.get(mSelIndex));
                    mInitSeekBar = true;
                    mDataBinding.h.setText(FileInfoUtil.getFileName(mAudioBeans.get(mSelIndex)));
                    break;
                case R.id.ivPlay:
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.pause();
                    } else {
                        mAudioPlayer.resume();
                    }
                    break;
                case R.id.ivInfo:
                    mEasyPopup = new EasyPopup();
                    mEasyPopup.context = this;
                    mEasyPopup.contentView = null;
                    mEasyPopup.layoutId = R.layout.dialog_video_info_style;
                    mEasyPopup.focusable = true;
                    mEasyPopup.dimEnabled = true;
                    mEasyPopup.dimValue = 0.4f;
                    mEasyPopup.apply();

                    mEasyPopup.showAtAnchorView(mDataBinding.b, 2, 0, 0, 0);
                    TextView tvName = (TextView) mEasyPopup.findViewById(R.id.tvName);
                    TextView tvSize = (TextView) mEasyPopup.findViewById(R.id.tvSize);
                    TextView tvLocation = (TextView) mEasyPopup.findViewById(R.id.tvLocation);
                    TextView tvDate = (TextView) mEasyPopup.findViewById(R.id.tvDate);
                    TextView tvFormat = (TextView) mEasyPopup.findViewById(R.id.tvFormat);
                    TextView tvDuration = (TextView) mEasyPopup.findViewById(R.id.tvDuration);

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

    public static void start(Context context, List<String> beans, int pos) {
        Intent intent = IntentUtil.getIntent(context, AudioDetailActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) beans);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
