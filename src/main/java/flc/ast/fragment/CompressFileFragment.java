/*
 * Shows the picture and video compression lists as two swipeable pages under a scrollable tab
 * strip. initView creates the two child fragments and loads the tab titles from a string array,
 * and initData builds the pager and tabs from them. That means fragmentList and titles must be
 * filled before initTabLayout runs. Each tab gets a custom inflated view, and a selection listener
 * switches its background and text colours to mark the active page.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentCompressFileBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

import milazo.whbc.kschtr.R;

public class CompressFileFragment extends BaseNoModelFragment<FragmentCompressFileBinding> {

    /**
     * Pages in display order, with the picture page at index 0 and the video page at index 1,
     * matching the positions in titles.
     */
    private List<Fragment> fragmentList;
    private String[] titles;

    @Override
    public int getPageType() {
        return 3;
    }

    private View getTabView(int position) {
        // Inflated with a null parent because setCustomView attaches it to the tab. titles must
        // hold an entry for every position, or this index throws.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        StkTextView tvTab = view.findViewById(R.id.tvTabItem);
        tvTab.setText(titles[position]);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The offscreen limit equals the number of pages (two here), so both lists stay alive when
        // switching tabs instead of being rebuilt.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(tabPagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, and this
        // loop then gives each tab the custom layout.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The selection listener is added only after setup, so it never fires for the first tab,
        // which is already selected. That tab gets the selected colours here by hand, which
        // assumes at least one tab exists.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        StkLinearLayout llTabItem = view.findViewById(R.id.llTabItem);
        StkTextView tvTabItem = view.findViewById(R.id.tvTabItem);
        llTabItem.setBackgroundColor(Color.parseColor("#00EE9E"));
        tvTabItem.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                StkLinearLayout llTabItem = view.findViewById(R.id.llTabItem);
                StkTextView tvTabItem = view.findViewById(R.id.tvTabItem);
                llTabItem.setBackgroundColor(Color.parseColor("#00EE9E"));
                tvTabItem.setTextColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                StkLinearLayout llTabItem = view.findViewById(R.id.llTabItem);
                StkTextView tvTabItem = view.findViewById(R.id.tvTabItem);
                // Restores the unselected colours so that only the current tab keeps the
                // highlight.
                llTabItem.setBackgroundColor(Color.parseColor("#121111"));
                tvTabItem.setTextColor(Color.parseColor("#373636"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.titles);
        fragmentList.add(new CompressPicFragment());
        fragmentList.add(new CompressVideoFragment());
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances built in initView rather than creating new fragments per
            // call.
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
