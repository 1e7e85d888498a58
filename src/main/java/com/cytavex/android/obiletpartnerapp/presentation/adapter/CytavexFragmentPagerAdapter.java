/*
 * Backs a pager with a caller-supplied list of fragments, plus separate lists of tab icon resource
 * ids and page titles that are read by the same position. getItem and getCount read only the
 * fragment list, so the page count comes from it alone. setItems replaces that list and notifies
 * the pager, while the icon and title setters swap their lists without any notification.
 */
package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;

import java.util.ArrayList;
import java.util.List;

public class CytavexFragmentPagerAdapter<TFragment extends CytavexFragment> extends FragmentPagerAdapter {

    private List<TFragment> items = new ArrayList<>();
    private List<Integer> iconResIdList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public CytavexFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public TFragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public List<TFragment> getItems() {
        return items;
    }

    public void setItems(List<TFragment> items) {
        // The caller's list is kept by reference, so later changes to it change the pages without
        // a notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setIconResIdList(List<Integer> iconResIdList) {
        this.iconResIdList = iconResIdList;
    }

    public Integer getIconResId(int position) {
        // Returns 0 when no icon list was set or it is empty; a non-empty list must hold an entry
        // for every position asked for.
        return (iconResIdList != null && !iconResIdList.isEmpty()) ? iconResIdList.get(position) : 0;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must hold an entry for every page position, since the default empty list
        // has none.
        return titles.get(position);
    }
}
