/*
 * Builds the home screen as a ViewPager of three fragments under a TabLayout. The titles, icons
 * and pages go to the adapter as three lists in the same order. The pages and the station dialog
 * reach this activity to share one HomeViewModel through getViewModel. getViewModel uses the
 * injected factory, so that factory must be in place before any of them calls it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexFragmentPagerAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SupportLineFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The three pages of the app in tabs: bus search, corporate page and support line.
 */
public class HomeActivity extends CytavexActivity {

    /**
     * Set by HomeActivity_MembersInjector. getViewModel hands it to ViewModelProvider, so it must
     * be set before a page or the dialog first asks for the view model.
     */
    @Inject
    public HomeViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final CytavexFragmentPagerAdapter<CytavexFragment> adapter = new CytavexFragmentPagerAdapter<>(getSupportFragmentManager());
        // The three lists go by index: 0 is the bus search, 1 the corporate page and 2 the support
        // line. A new page needs an entry at the same index in all three.
        adapter.setTitles(Arrays.asList(getString(R.string.home_tab_search_bus), getString(R.string.home_tab_corporate), getString(R.string.home_tab_support_line)));
        adapter.setIconResIdList(Arrays.asList(R.drawable.ic_tab_search_bus, R.drawable.ic_tab_corporate, R.drawable.ic_tab_support_line));
        adapter.setItems(Arrays.asList(new SearchBusFragment(), new CorporateFragment(), new SupportLineFragment()));

        final ViewPager viewPager = findViewById(R.id.home_viewPager);
        final TabLayout tabLayout = findViewById(R.id.home_tabLayout);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's pages. The loop below
        // relies on those tabs already existing.
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager makes the tabs from the titles alone; the icons are set on them after.
        for (int position = 0; position < adapter.getCount(); position++) {
            // There is one tab per page here, so the tab index matches the adapter's icon list.
            tabLayout.getTabAt(position).setIcon(adapter.getIconResId(position));
        }
    }

    /**
     * Returns the screen's view model, which its pages and dialog share.
     */
    public HomeViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity and class, and asks the factory only
        // the first time. So every caller gets the same HomeViewModel, and that shared instance
        // carries the picked origin from the dialog to the search page.
        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }
}
