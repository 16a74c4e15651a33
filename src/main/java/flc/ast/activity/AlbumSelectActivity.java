/*
 * Loads the device's images in the background and shows them in a three-column grid, or shows an
 * empty view when none are found. Tapping an image opens AlbumDetailActivity with that image's
 * path and the enter type this screen was started with. The enter type is never changed here; it
 * only passes through to the detail screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import collection.CollectionUtil;
import flc.ast.BaseAc;
import flc.ast.adapter.MediaPicAdapter;
import flc.ast.databinding.ActivityAlbumSelectBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import milazo.whbc.kschtr.R;

public class AlbumSelectActivity extends BaseAc<ActivityAlbumSelectBinding> {

    /**
     * Received from start() and handed unchanged to AlbumDetailActivity.start on every item tap.
     */
    private int mEnterType;
    private MediaPicAdapter mPicAdapter;

    /**
     * MediaQuery.query(mContext, 1) runs in doBackground. accept then swaps the empty view and
     * grid visibility. totalCount is set before setList, so the adapter knows the full count when
     * it binds rows. The dialog is dismissed through dismissDialog(1000L) on both branches.
     */
    private void getPicData() {
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaInfos) {
                if (!CollectionUtil.isEmpty(mediaInfos)) {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    mPicAdapter.totalCount = mediaInfos.size();
                    mPicAdapter.setList(mediaInfos);
                } else {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.listView.setVisibility(View.GONE);
                }
                dismissDialog(1000L);
            }
        });
    }

    /**
     * Only the "type" extra is passed; the image path is chosen later on this screen.
     */
    public static void start(Context context, int enterType) {
        Intent intent = IntentUtil.getIntent(context, AlbumSelectActivity.class);
        intent.putExtra("type", enterType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getPicData();
    }

    @Override
    public void initView() {
        mEnterType = getIntent().getIntExtra("type", -1);
        if (mEnterType == -1) {
            onBackPressed();
        }
        // Three images per grid row.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        mPicAdapter = new MediaPicAdapter();
        mDataBinding.listView.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
        // Turns on the adapter's selectable mode before any data arrives from getPicData.
        mPicAdapter.selectable = true;
        mDataBinding.backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album_select;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Drops rapid repeat taps so one image does not open several detail screens.
        if (FastClickUtil.isFastClick()) return;
        // The clicked adapter item's path and the stored enter type are all the detail screen
        // needs.
        AlbumDetailActivity.start(mContext, mEnterType, mPicAdapter.getItem(position).getPath());
    }
}
