/*
 * Displays one image full screen with its file name as the title. start stores the path and name
 * in static fields before launching. initView reads them to set the title and load the image with
 * Glide.
 */
package flc.ast.activity;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoBinding;

import stark.common.basic.utils.IntentUtil;
import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

public class PhotoActivity extends BaseAc<ActivityPhotoBinding> {

    public static String photoTitle;
    public static String photoUrl;

    /** Shows the image at path, titled with its file name. */
    public static void start(Context context, String path) {
        // The fields are set before startActivity so that initView finds them when the screen is
        // created.
        photoUrl = path;
        photoTitle = FileInfoUtil.getFileName(path);
        context.startActivity(IntentUtil.getIntent(context, PhotoActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backView.setText(photoTitle);
        Glide.with(mContext).load(photoUrl).into(mDataBinding.imageView);
    }

    @Override
    public void initData() {
        // The title view also acts as the back button.
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
