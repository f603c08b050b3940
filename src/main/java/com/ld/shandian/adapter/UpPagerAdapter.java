/*
 * Feeds a ViewPager with address fragments and their tab titles, which arrive as two parallel
 * lists indexed by page position. The lists are public and used as passed in, so callers can
 * change them and then notify the adapter; getItemPosition then decides which existing pages
 * survive.
 */
package com.ld.shandian.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ld.shandian.view.kehu.addressView.UpdataAddressFragment;

import eu.inloop.pager.UpdatableFragmentPagerAdapter;

import java.util.List;

public class UpPagerAdapter extends UpdatableFragmentPagerAdapter {
    public List<UpdataAddressFragment> mList;
    public List<String> mFragmentsTitles;

    public UpPagerAdapter(@NonNull FragmentManager fm, List<UpdataAddressFragment> list, List<String> titles) {
        super(fm);
        mList = list;
        mFragmentsTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Looks up whether any fragment in the current list reports the same stored position. If
        // the fragment's getmPosition() is 3 and some entry also reports 3, 3 is returned.
        // Otherwise POSITION_NONE makes the pager drop and recreate that page after
        // notifyDataSetChanged.
        int mPosition = ((UpdataAddressFragment) object).getmPosition();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getmPosition() == mPosition) {

                return mPosition;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentsTitles.get(position);
    }
}
