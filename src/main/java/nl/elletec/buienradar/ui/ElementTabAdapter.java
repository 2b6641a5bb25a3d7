/*
 * Pager adapter over a list of ElementView pages with a parallel title list, both appended
 * together by addElementView. It hands out the page views themselves as pager keys, never removes
 * them from the container, forwards resume and pause to each page, and notifies a page when it
 * becomes the primary one.
 */
package nl.elletec.buienradar.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.ui.elements.ElementView;

public class ElementTabAdapter extends PagerAdapter {

    private final List<String> titles = new ArrayList<>();
    private List<ElementView> views = new ArrayList<>();

    private int currentPosition = -1;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // currentPosition starts at -1, so the first primary page is always notified; repeated
        // calls for the same page are skipped.
        if (currentPosition != position) {
            views.get(position).notifyIsShown();
            currentPosition = position;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // views are kept; nothing is removed from the container
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the added view as its key.
        return view == object;
    }

    public void onResume() {
        for (ElementView view : views) {
            view.onResume();
        }
    }

    public void onPause() {
        for (ElementView view : views) {
            view.onPause();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addElementView(ElementView view, String title) {
        views.add(view);
        titles.add(title);
    }
}
