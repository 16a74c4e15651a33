// Stand-in for the maker's framework base (stark.common.basic), not served: only what the
// project's screens call.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * An activity bound to the layout that onCreate() names: sets mContext, binds mDataBinding, then
 * calls initView() and initData(). It is the click listener of its views and the item and
 * item-child click listener of its adapters.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Activity mContext;
    private AlertDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** The layout of this screen. */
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
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String message) {
        mLoadingDialog = LoadingDialogs.show(this, mLoadingDialog, message);
    }

    public void dismissDialog() {
        LoadingDialogs.dismiss(mLoadingDialog);
    }

    public void dismissDialog(long delayMillis) {
        getWindow().getDecorView().postDelayed(this::dismissDialog, delayMillis);
    }

    /** The loading dialog that activities and fragments share. */
    static final class LoadingDialogs {
        static AlertDialog show(Context context, AlertDialog dialog, String message) {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(context).setCancelable(false).create();
            }
            dialog.setMessage(message);
            dialog.show();
            return dialog;
        }

        static void dismiss(AlertDialog dialog) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
