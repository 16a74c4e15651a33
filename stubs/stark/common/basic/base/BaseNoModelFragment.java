// Stand-in for the maker's framework base (stark.common.basic), not served: only what the
// project's screens call.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** The fragment counterpart of BaseNoModelActivity. */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Activity mContext;
    private AlertDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /** Which page of the host this is. */
    public int getPageType() {
        return 0;
    }

    /** The layout of this page. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected void onClickCallback(View v) {
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showDialog(String message) {
        mLoadingDialog = BaseNoModelActivity.LoadingDialogs.show(mContext, mLoadingDialog, message);
    }

    public void dismissDialog() {
        BaseNoModelActivity.LoadingDialogs.dismiss(mLoadingDialog);
    }
}
