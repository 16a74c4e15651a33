/*
 * Hosts a SendFileFragment, added into the flContainer of the reused get-QR layout when the view
 * is set up, and loads no data itself.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.SendFileFragment;

import util.FragmentUtil;

import milazo.whbc.kschtr.R;

public class SendFileActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        FragmentUtil.add(getSupportFragmentManager(), new SendFileFragment(), R.id.flContainer);
    }

    @Override
    public void initData() {

    }
}
