/*
 * Shows the top animal recognition result. The data is read from static fields that the caller
 * fills before starting this activity: the image, the name, the similarity as a percentage and the
 * description.
 */
package flc.ast.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAnimResultBinding;

import java.util.List;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.basic.utils.FastClickUtil;

import milazo.whbc.kschtr.R;

public class AnimResultActivity extends BaseAc<ActivityAnimResultBinding> {
    /**
     * Set by AlbumDetailActivity before this activity starts. initData loads the image from it.
     */
    public static String sImgPath;
    /**
     * initData reads only element 0, so it needs at least one entry. AlbumDetailActivity only
     * starts this screen after checking the list is non-empty.
     */
    public static List<ImgAnimalRet> sAnimRets;

    @Override
    public void initData() {
        Glide.with(this).load(sImgPath).into(mDataBinding.imgView);
        mDataBinding.nameView.setText(sAnimRets.get(0).name);
        // The score is scaled to a whole percent, for example 0.873 becomes 87.3, which rounds to
        // 87 and shows as "87%".
        mDataBinding.similarityView.setText(getString(R.string.similarity_text) + Math.round(sAnimRets.get(0).score * 100.0) + "%");
        mDataBinding.descView.setText(sAnimRets.get(0).baike_info.description);
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(this);
        // Lets a long description scroll inside the text view.
        mDataBinding.descView.setMovementMethod(new ScrollingMovementMethod());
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
        return R.layout.activity_anim_result;
    }
}
