package flc.ast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PhoneInfoFragment;

import milazo.whbc.kschtr.R;

/**
 * The start: hosts the top-level pages in a ViewPager and switches them with the tabs below it,
 * titled from R.array.home_titles in page order.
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
        titles = getResources().getStringArray(R.array.home_titles);
        fragmentList.add(new PhoneInfoFragment());
        fragmentList.add(new flc.ast.fragment.CompressFileFragment());
        fragmentList.add(new flc.ast.fragment.RecFragment());
        fragmentList.add(new flc.ast.fragment.transfer.SendFragment());
        fragmentList.add(new flc.ast.fragment.transfer.ReceiverFragment());
        fragmentList.add(new flc.ast.fragment.ManagerFragment());
    }

    @Override
    protected void initData() {
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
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
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }
}
