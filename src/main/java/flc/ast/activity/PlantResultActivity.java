/*
 * Shows the top plant recognition result: the picture at sImgPath, plus the first entry's name,
 * its score as a percentage and its encyclopedia description.
 */
package flc.ast.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlantResultBinding;

import java.util.List;

import stark.common.apis.base.ImgPlantRet;
import stark.common.basic.utils.FastClickUtil;

import milazo.whbc.kschtr.R;

public class PlantResultActivity extends BaseAc<ActivityPlantResultBinding> {

    /**
     * Both statics must be set before this activity starts; initData reads the first element of
     * sPlantRets, so the list must be non-empty.
     */
    public static String sImgPath;
    public static List<ImgPlantRet> sPlantRets;

    @Override
    protected int onCreate() {
        return R.layout.activity_plant_result;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        // Lets a long description scroll inside its text view.
        mDataBinding.tvDesc.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    protected void initData() {
        Glide.with(this)
                .load(sImgPath)
                .into(mDataBinding.ivImg);
        mDataBinding.tvName.setText(sPlantRets.get(0).name);
        // The score is multiplied by 100 and rounded, so 0.873 becomes 87 and shows as "87%" after
        // the similarity label.
        mDataBinding.tvSimilarity.setText(getString(R.string.similarity_text) + Math.round(sPlantRets.get(0).score * 100.0) + "%");
        mDataBinding.tvDesc.setText(sPlantRets.get(0).baike_info.description);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }
}
