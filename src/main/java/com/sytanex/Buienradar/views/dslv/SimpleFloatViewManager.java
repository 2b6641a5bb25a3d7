package com.sytanex.Buienradar.views.dslv;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Simple implementation of the FloatViewManager class. Uses list items as they
 * appear in the ListView to create the float View.
 */
public class SimpleFloatViewManager implements DragSortListView.FloatViewManager {
	
	private int backgroundColor = Color.BLACK;
    private ListView listView;
    private Bitmap previewBitmap;
    private ImageView floatImageView;
    
    /**
     * Constructor.
     * 
     * @param lv
     *            The list view for which to create the float View
     */
    public SimpleFloatViewManager(ListView lv) {
        listView = lv;
    }
    
    public void setFloatBackgroundColor(int color) {
    	this.backgroundColor = color;
    }

    /*
     * This does three things: 1. Gets the View that was pressed 2. Creates a
     * bitmap copy of the View 3. Returns an ImageView showing the bitmap to
     * DragSortListView's float View mechanism.
     * 
     * @see FloatViewManager#onCreateFloatView(int)
     */
    @Override
    public View onCreateFloatView(int position) {
        // The child is null when the position is not on screen
        View v = listView.getChildAt(
                position + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());

        // Rows that are not laid out have nothing to copy, so no float view is produced for an
        // off-screen position.
        if (v == null) {
            return null;
        }

        // Clear the pressed state before capturing so the copied image does not show the row's
        // press highlight.
        v.setPressed(false);

        // Copy the drawing cache into a bitmap of its own
        v.setDrawingCacheEnabled(true);
        // The copy has to happen before the cache is disabled on the next line, because disabling
        // it drops the cached bitmap.
        previewBitmap = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        
        // A single ImageView is reused for every drag, and only its bitmap, background and size
        // change.
        if (floatImageView == null) {
            floatImageView = new ImageView(listView.getContext());
        }
        floatImageView.setBackgroundColor(backgroundColor);
        floatImageView.setPadding(0, 0, 0, 0);
        floatImageView.setImageBitmap(previewBitmap);
        // Sized to the source row so the float view takes up the same space as the item being
        // dragged.
        floatImageView.setLayoutParams(new ViewGroup.LayoutParams(v.getWidth(), v.getHeight()));
       
        
        return floatImageView;
    }

    /*
     * @see FloatViewManager#onDragFloatView(android.view.View, android.graphics.Point, android.graphics.Point)
     */
    @Override
    public void onDragFloatView(View floatView, Point floatPoint, Point touchPoint) {
        // do nothing; just let it hover
    }

    /*
     * Destroys bitmap resources.
     * 
     * @see FloatViewManager#onDestroyFloatView(android.view.View)
     */
    @Override
    public void onDestroyFloatView(View floatView) {
        ((ImageView) floatView).setImageDrawable(null);
        // The image is cleared first so the view no longer draws a recycled bitmap. This expects a
        // preceding onCreateFloatView, because previewBitmap is null after this call.
        previewBitmap.recycle();
        previewBitmap = null;
    }
}
