/*
 * A receiver page that only inflates fragment_receiver; it loads no data and attaches no
 * listeners.
 */
package flc.ast.fragment.transfer;

import flc.ast.databinding.FragmentReceiverBinding;

import stark.common.basic.base.BaseNoModelFragment;

import milazo.whbc.kschtr.R;

public class ReceiverFragment extends BaseNoModelFragment<FragmentReceiverBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_receiver;
    }
}
