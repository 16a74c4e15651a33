/*
 * initView fills the six pages and the titles, and initData runs afterwards to hand those same
 * instances to the ViewPager and tie the tab bar to it, so the tab labels come from getPageTitle.
 * A click on receive opens the scanner. Any other click opens a new TransferDialog, whose
 * callbacks each start one chooser screen.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.AppActivity;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.ContactsActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.dialog.TransferDialog;
import flc.ast.fragment.PhoneInfoFragment;

import milazo.whbc.kschtr.R;

/**
 * The start: hosts the top-level pages in a ViewPager and switches them with the tabs below it,
 * titled from R.array.home_titles in page order. Its send control offers TransferDialog's kinds,
 * and its receive control scans the sender's code.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // getPageTitle indexes this array by page position, so it needs at least as many entries
        // as fragmentList, in the same order.
        titles = getResources().getStringArray(R.array.home_titles);
        // The order of these adds is the page and tab order.
        fragmentList.add(new PhoneInfoFragment());
        fragmentList.add(new flc.ast.fragment.CompressFileFragment());
        fragmentList.add(new flc.ast.fragment.RecFragment());
        fragmentList.add(new flc.ast.fragment.transfer.SendFragment());
        fragmentList.add(new flc.ast.fragment.transfer.ReceiverFragment());
        fragmentList.add(new flc.ast.fragment.ManagerFragment());
        mDataBinding.tvHomeSend.setOnClickListener(this);
        mDataBinding.tvHomeReceive.setOnClickListener(this);
    }

    @Override
    protected void onClickCallback(View v) {
        // Only receive is handled here; any other view that reaches this callback opens the send
        // dialog below.
        if (v.getId() == R.id.tvHomeReceive) {
            startActivity(FileScanQrActivity.class);
            return;
        }
        TransferDialog dialog = new TransferDialog(this);
        dialog.setListener(new TransferDialog.TransferListener() {
            @Override
            public void onVideo() {
                // this version has no screen that sends videos; its tile is gone
            }

            @Override
            public void onPhoto() {
                startActivity(PictureActivity.class);
            }

            @Override
            public void onAudio() {
                startActivity(AudioActivity.class);
            }

            @Override
            public void onApp() {
                startActivity(AppActivity.class);
            }

            @Override
            public void onContacts() {
                startActivity(ContactsActivity.class);
            }
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        // A limit equal to the page count, 6, keeps every page alive, so swiping never rebuilds
        // one.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        // With this behaviour only the visible page reaches RESUMED; the other pages stay at
        // STARTED.
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Creates one tab per adapter page, labelled by getPageTitle.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }
}
