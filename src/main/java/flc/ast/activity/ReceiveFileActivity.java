/*
 * Hosts a file-receiving fragment built from a string passed in the "content" extra. The static
 * start method is the way to launch this screen with that extra.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.stark.file.transfer.base.BaseReceiveFragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.ReceiveFileFragment;

import util.FragmentUtil;

import stark.common.basic.utils.IntentUtil;

import milazo.whbc.kschtr.R;

public class ReceiveFileActivity extends BaseAc<ActivityGetQrBinding> {
    private Fragment getFragment() {
        // Starts empty, but getStringExtra returns null when the extra is absent, so content may
        // be null.
        String content = "";
        Intent intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
        }
        return BaseReceiveFragment.newInstance(ReceiveFileFragment.class, content);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        // The fragment built from the intent content replaces whatever is in flContainer.
        FragmentUtil.replace(getSupportFragmentManager(), getFragment(), R.id.flContainer);
    }

    @Override
    public void initData() {
    }

    public static void start(Context context, String content) {
        Intent intent = IntentUtil.getIntent(context, ReceiveFileActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
