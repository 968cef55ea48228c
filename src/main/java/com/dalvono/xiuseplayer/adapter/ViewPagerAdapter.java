/*
 * Serves a fixed list of fragments to a ViewPager by index; a null list yields zero pages.
 */
package com.dalvono.xiuseplayer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mfragmentList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mfragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem returns null for a null list, but getCount reports 0 in that case, so the pager
        // requests no items.
        if (mfragmentList == null) {
            return null;
        }
        return mfragmentList.get(position); //viewpager中的切换
    }

    @Override
    public int getCount() {
        if (mfragmentList == null) {
            return 0;
        }
        return mfragmentList.size();
    }

}
