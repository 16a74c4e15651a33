/*
 * Lets the user pick one image or video from device media and sends its path on to a compression
 * screen. Callers set the static hasPermission and selectResourceType before starting it. initView
 * uses the type for the title and the adapter's display mode. initData either shows a
 * no-permission image or runs a media query through RxUtil and fills a three-column grid. A tap
 * marks that item as the single checked one, stores its path in a static field of
 * CompressPicActivity or CompressVideoActivity, and starts that activity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectResourceAdapter;
import flc.ast.databinding.ActivitySelectResourcesBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;

import milazo.whbc.kschtr.R;

//选择图片或视频资源
public class SelectResourcesActivity extends BaseAc<ActivitySelectResourcesBinding> {

    /**
     * Static, so it must be set before launch; when false, initData shows the no-permission image
     * and runs no query.
     */
    public static boolean hasPermission;//是否有权限
    /**
     * 1 means images; any other value is treated as video for the title, the query kind and the
     * target screen.
     */
    public static int selectResourceType;//选择的资源类型
    private SelectResourceAdapter mSelectResourceAdapter;
    /**
     * Index of the item currently checked; it is reset to 0 in initView, so the first tap unchecks
     * item 0 even if it was never checked.
     */
    private int mCheckedPos;

    @Override
    public int onCreate() {
        return R.layout.activity_select_resources;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCheckedPos = 0;
        mDataBinding.tvSelectResourceTitle.setText(selectResourceType == 1 ? "图片" : "视频");
        mDataBinding.ivSelectResourceBack.setOnClickListener(this);
        mDataBinding.rvSelectResource.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectResourceAdapter = new SelectResourceAdapter();
        mDataBinding.rvSelectResource.setAdapter(mSelectResourceAdapter);
        mSelectResourceAdapter.displayMode = selectResourceType;
        mSelectResourceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (!hasPermission) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvSelectResource.setVisibility(View.GONE);
            mDataBinding.ivNoData.setImageResource(R.drawable.aawuquanxian);
            return;
        }
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // Only a null result shows the no-files image; an empty list still shows the grid,
                // just with no items.
                if (selectMediaEntities == null) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.ivNoData.setImageResource(R.drawable.aawuwenjian);
                    mDataBinding.rvSelectResource.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvSelectResource.setVisibility(View.VISIBLE);
                    mSelectResourceAdapter.setList(selectMediaEntities);
                }
            }

            // Queries kind 1 for images and 2 otherwise, and emits the resulting list to accept.
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                //1为图片，2为视频
                emitter.onNext(MediaQuery.query(mContext, selectResourceType == 1 ? 1 : 2));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectResourceBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        final SelectMediaEntity item = mSelectResourceAdapter.getItem(position);
        // Unchecking the old position before checking the new one keeps at most one item checked.
        mSelectResourceAdapter.getItem(mCheckedPos).setChecked(false);
        mSelectResourceAdapter.getItem(position).setChecked(true);
        mCheckedPos = position;
        // A full refresh redraws both the old and the new checked cell.
        mSelectResourceAdapter.notifyDataSetChanged();
        //跳转页面
        Class cls;
        String path = item.getPath();
        // The path is handed over through a static field of the target activity rather than an
        // intent extra, so it is set before startActivity.
        if (selectResourceType == 1) {
            CompressPicActivity.compressPicPath = path;
            cls = CompressPicActivity.class;
        } else {
            CompressVideoActivity.compressVideoPath = path;
            cls = CompressVideoActivity.class;
        }
        startActivity(cls);
    }
}
