/*
 * Hosts a single GetQrFragment in flContainer; the activity itself loads no data.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

import util.FragmentUtil;

import milazo.whbc.kschtr.R;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        FragmentUtil.add(getSupportFragmentManager(), new GetQrFragment(), R.id.flContainer);
    }

    @Override
    public void initData() {

    }
}
