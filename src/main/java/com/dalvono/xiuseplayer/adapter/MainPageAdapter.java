/*
 * Supplies ViewPager2 with three pages: position 2 is MyFragment, 1 is LocalFragment and any other
 * position is HomeFragment. Each fragment is created once and kept in mFragmentArray by position,
 * so later createFragment calls for the same position return the same instance.
 */
package com.dalvono.xiuseplayer.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvono.xiuseplayer.base.BaseFragment;
import com.dalvono.xiuseplayer.fragment.HomeFragment;
import com.dalvono.xiuseplayer.fragment.LocalFragment;
import com.dalvono.xiuseplayer.fragment.MyFragment;

public  class MainPageAdapter extends FragmentStateAdapter {
    /**
     * Public and not final; getItemCount returns its current value, so changing it changes the
     * page count.
     */
    public int HOME_FRAGMENT_COUNT = 3;
    protected SparseArray<BaseFragment> mFragmentArray = new SparseArray<>();

    public MainPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MainPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MainPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Looks in the cache first and creates and stores a fragment only on a miss; for example,
        // calling createFragment(1) twice returns the same LocalFragment.
        BaseFragment mFragment = mFragmentArray.get(position);
        if (mFragment == null) {
            if (position == 2) {
                mFragment = new MyFragment();
            }  else if (position == 1){
                mFragment = new LocalFragment();
            } else {
                mFragment = new HomeFragment();
            }
            mFragmentArray.put(position, mFragment);
        }
        return mFragment;
    }

    @Override
    public int getItemCount() {
        return HOME_FRAGMENT_COUNT;
    }
}
