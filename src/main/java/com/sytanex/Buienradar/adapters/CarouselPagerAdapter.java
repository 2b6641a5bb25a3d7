/*
 * Serves carousel pages to a pager as fragments built from a private copy of the page list, and
 * tracks which fragment is the primary item. When the primary position changes, it makes the new
 * fragment visible and hides the old one, pauses the old fragment's half-page ad, refreshes the
 * new one and loads its half-page ad, then tells the optional listener. release drops the fragment
 * manager and selected fragment it holds.
 */
package com.sytanex.Buienradar.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.sytanex.Buienradar.fragments.BrFragment;
import com.sytanex.Buienradar.managers.BrFragmentManager;
import com.sytanex.Buienradar.models.CarouselPage;
import com.sytanex.Buienradar.utils.CLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom fragment pager adapter for carrousels.
 * 
 */
public class CarouselPagerAdapter extends FragmentPagerAdapter {

    public static final String TAG = CarouselPagerAdapter.class.getSimpleName();
    private FragmentManager fragmentManager;
    /**
     * Starting at -1 makes the first setPrimaryItem call count as a change for any position.
     */
    private int selectedPosition = -1;
    private BrFragment selectedFragment = null;
    private List<CarouselPage> pages;
    private OnPageSelectedListener listener;

    /**
     * Listener for page selection.
     */
    public interface OnPageSelectedListener {

        /**
         * Called when another page becomes the primary item.
         *
         * @param page                The current page.
         * @param shouldLoadHalfPage  Whether the fragment of the page should load a half page ad.
         */
        void onPageSelected(int page, boolean shouldLoadHalfPage);
    }

    /**
     * The pages are copied so that later changes to the caller's list do not alter what getCount
     * reports.
     */
    public CarouselPagerAdapter(FragmentManager fm, List<CarouselPage> pages) {
        super(fm);
        this.fragmentManager = fm;
        this.pages = new ArrayList<CarouselPage>();
        for (int i = 0; i < pages.size(); i++) {
            this.pages.add(pages.get(i));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // run a fragment transaction on the destroyed fragment
        fragmentManager.a().a((BrFragment) object).b();
        CLog.debug(TAG, "Fragment pager destroy item: " + object.toString() + " at position:" + position);

    }

    @Override
    public Fragment getItem(int position) {
        Log.i(TAG, "Fragment pager get item: " + position);
        CarouselPage frag = pages.get(position);

        // The pager calls this when it has no fragment for the position yet; the fragment is built
        // from that position's CarouselPage.
        BrFragment fragment = BrFragmentManager.createFragment(frag);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // only do stuff with fragments that we need to move to.
        if (selectedPosition != position) {
            BrFragment fragment = (BrFragment) object;
            fragment.setVisibleToUser(true);
            // On the first selection there is no previous fragment, so refreshContent and
            // loadHalfPageAd are skipped; they run only when moving from one page to another.
            if (selectedFragment != null) {
                selectedFragment.setVisibleToUser(false);
                if (selectedFragment.shouldLoadHalfPageAd()) {
                    selectedFragment.pauseAd();
                }
                fragment.refreshContent();
                if (fragment.shouldLoadHalfPageAd()) {
                    fragment.loadHalfPageAd();
                }
            }
            // Stored after the switch so the next change compares against this position and
            // deactivates this fragment.
            selectedPosition = position;
            selectedFragment = fragment;

            if (listener != null) {
                listener.onPageSelected(position, fragment.shouldLoadHalfPageAd());
            }
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public BrFragment getSelectedFragment() {
        return selectedFragment;
    }

    /**
     * destroyItem uses fragmentManager, so this belongs after the pager no longer destroys items.
     */
    public void release() {
        fragmentManager = null;
        selectedFragment = null;
    }

    /**
     * Replaces the pages with a copy but does not call notifyDataSetChanged; the caller must do
     * that.
     */
    public void setPages(List<CarouselPage> pages) {
        this.pages = new ArrayList<CarouselPage>();
        for (int i = 0; i < pages.size(); i++) {
            this.pages.add(pages.get(i));
        }
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

}
