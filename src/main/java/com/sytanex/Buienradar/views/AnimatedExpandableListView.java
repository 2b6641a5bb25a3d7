/*
 * Lets a group's children grow or shrink in height over a fixed time instead of appearing or
 * vanishing at once. The list view checks the group header's on-screen position, then marks the
 * group's GroupInfo in the adapter as animating. While that flag is set, the adapter reports only
 * childOffset + 1 rows and returns a DummyView in each of them. The last of these draws the real
 * child views stacked with dividers and is resized frame by frame by ExpandAnimation. When the
 * animation ends the flag is cleared and the adapter is notified, so the real children come back.
 * setAdapter must be given an AnimatedExpandableListAdapter before either animated method is
 * called.
 */
package com.sytanex.Buienradar.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class AnimatedExpandableListView extends ExpandableListView {
    private static final String TAG = AnimatedExpandableListAdapter.class.getSimpleName();
    /**
     * Typed copy of the adapter given to setAdapter; it stays null until then, and both animated
     * methods read it.
     */
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // The superclass receives the adapter before the type check, so an adapter of the wrong
        // type makes this method throw and is not stored in the typed field.
        super.setAdapter(adapter);

        if (!(adapter instanceof AnimatedExpandableListAdapter)) {
            throw new ClassCastException(adapter.toString() + " must implement AnimatedExpandableListAdapter");
        }

        this.adapter = (AnimatedExpandableListAdapter) adapter;
        // Gives the adapter a back reference, which it uses to read getAnimationDuration when
        // building animations.
        this.adapter.setListView(this);
    }

    /**
     * Returns the result of expandGroup. On API 14 and later the last group uses the platform's
     * own animated expand. If the group header is on screen with its bottom at or below the list's
     * bottom, the group expands at once after its stored height is reset. Otherwise the adapter is
     * told to animate from child 0, and the expand that follows rebuilds the rows with the
     * DummyView.
     */
    @SuppressLint("NewApi")
    public boolean expandGroupWithAnimation(int groupPosition) {
        // Can't animate if it's the last group
        boolean is_last_group = (groupPosition == adapter.getGroupCount() - 1);
        if (is_last_group && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return expandGroup(groupPosition, true);
        } else {
            // A flat position of -1 means the group is not in the flattened list. Subtracting the
            // first visible position gives the header's index among the on-screen children. For
            // example, flat 12 with first visible 10 gives child 2, which is valid only if it is
            // below getChildCount.
            int group_flat_position = getFlatListPosition(getPackedPositionForGroup(groupPosition));

            // If the bottom of the group view is past the bottom of the listview
            if (group_flat_position != -1 && (group_flat_position - getFirstVisiblePosition() >= 0 && group_flat_position - getFirstVisiblePosition() < getChildCount() && getChildAt(group_flat_position - getFirstVisiblePosition()).getBottom() >= getBottom())) {
                // Height -1 marks the group as unmeasured, so a later collapse takes the height
                // freshly rendered by the DummyView.
                adapter.resetGroupHeight(groupPosition);
                return expandGroup(groupPosition);
            }

            // Offset 0 makes the single DummyView render the group's children starting from the
            // first.
            adapter.startExpanding(groupPosition, 0);
            return expandGroup(groupPosition);
        }
    }

    /**
     * Collapses at once if the header is above or below the visible rows, or its bottom is at or
     * past the list's bottom. Otherwise it only starts the animation and notifies the adapter. The
     * real collapseGroup call happens in the collapse animation's end listener, so the returned
     * isGroupExpanded value reflects the group as it still is when this returns.
     */
    public boolean collapseGroupWithAnimation(int groupPosition) {
        int group_flat_position = getFlatListPosition(getPackedPositionForGroup(groupPosition));

        // If the group view is not on screen or its bottom is past the bottom of the listview
        if (group_flat_position != -1
                && (group_flat_position - getFirstVisiblePosition() < 0
                || group_flat_position - getFirstVisiblePosition() >= getChildCount()
                || getChildAt(group_flat_position - getFirstVisiblePosition()).getBottom() >= getBottom())) {
            return collapseGroup(groupPosition);
        }

        // Child -1 means the first visible row is a group header. For example, if the first
        // visible row is child 3 of this group, collapsing starts at offset 3: rows 0 to 2 become
        // zero-height dummies and row 3 renders children 3 onward.
        long packed_position = getExpandableListPosition(getFirstVisiblePosition());
        int packed_position_child = getPackedPositionChild(packed_position);
        int packed_position_group = getPackedPositionGroup(packed_position);
        // If first visible view is a child from the same group, do collapsing from the child.
        if (packed_position_child != -1 && packed_position_group == groupPosition) {
            adapter.startCollapsing(groupPosition, packed_position_child);
        } else {
            adapter.startCollapsing(groupPosition, 0);
        }

        // Rebuilding the rows is what makes getChildView return the DummyView and start the
        // collapse animation.
        adapter.notifyDataSetChanged();
        return isGroupExpanded(groupPosition);
    }

    /**
     * Milliseconds passed to Animation.setDuration for both expand and collapse.
     */
    final int getAnimationDuration() {
        return 300;
    }

    /**
     * Subclasses supply children through getRealChildView and getRealChildrenCount, because
     * getChildView, getChildrenCount and the child-type methods are final here. These wrappers
     * substitute DummyView rows while a group animates.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        /**
         * Per-group animation state keyed by group position. getGroupInfo creates entries on first
         * use, and nothing in this class removes them.
         */
        private SparseArray<GroupInfo> groupInfos = new SparseArray<>();
        private AnimatedExpandableListView listView;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        private void setListView(AnimatedExpandableListView listView) {
            this.listView = listView;
        }

        /**
         * Override this method if the concrete adapter uses more than one child view type.
         *
         * @return The number of child view types used by the concrete adapter. By
         * default, 1.
         */
        public int getBaseChildTypeCount() {
            return 1;
        }

        /**
         * The result is shifted up by one in getChildType, so it must lie in the range 0 to
         * getBaseChildTypeCount() - 1.
         */
        public int childTypeFor(int groupPosition, int childPosition) {
            return 0;
        }

        /**
         * A new entry starts not animating, with height -1 and childOffset 0.
         */
        private GroupInfo getGroupInfo(int groupPosition) {
            GroupInfo info = groupInfos.get(groupPosition);

            if (info == null) {
                info = new GroupInfo();
                groupInfos.put(groupPosition, info);
            }

            return info;
        }

        public void resetGroupHeight(int groupPosition) {
            getGroupInfo(groupPosition).height = -1;
        }

        /**
         * This only sets flags. The animation itself starts when the list next binds the group's
         * child rows, so a layout pass has to follow, such as the expandGroup call in the list
         * view.
         */
        final void startExpanding(int groupPosition, int firstChildPosition) {
            GroupInfo groupInfo = getGroupInfo(groupPosition);

            groupInfo.animating = true;
            groupInfo.childOffset = firstChildPosition;
            groupInfo.expanding = true;
        }

        final void startCollapsing(int groupPosition, int firstChildPosition) {
            GroupInfo groupInfo = getGroupInfo(groupPosition);

            groupInfo.animating = true;
            groupInfo.childOffset = firstChildPosition;
            groupInfo.expanding = false;
        }

        /**
         * Once the flag is cleared, getChildrenCount and getChildView return the real children on
         * the next refresh.
         */
        final void endAnimation(int groupPosition) {
            getGroupInfo(groupPosition).animating = false;
        }

        @Override
        public final int getChildType(int groupPosition, int childPosition) {
            // Type 0 is reserved for DummyView rows, so the list never hands a recycled real child
            // to the dummy path or the reverse. For example, with a base count of 2 and
            // childTypeFor returning 1, the reported type is 2 out of 3.
            return getGroupInfo(groupPosition).animating ? 0 : childTypeFor(groupPosition, childPosition) + 1;
        }

        @Override
        public final int getChildTypeCount() {
            return getBaseChildTypeCount() + 1;
        }

        @Override
        public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
            // While animating, every row returns a DummyView; only the row at or after
            // childOffset, which is the last one, renders content and animates.
            GroupInfo groupInfo = getGroupInfo(groupPosition);

            if (groupInfo.animating) {
                final DummyView renderedView;

                // A convertView is reused only if it is already a DummyView; a new one fills the
                // width and starts at height 0.
                if (!(convertView instanceof DummyView)) {
                    renderedView = new DummyView(parent.getContext());
                    renderedView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                } else {
                    renderedView = (DummyView) convertView;
                }

                if (childPosition >= groupInfo.childOffset) {
                    final ExpandableListView expandableListView = (ExpandableListView) parent;

                    // Populate the DummyView with the correct child views (including dividers)
                    renderedView.clearViews();

                    Drawable divider = expandableListView.getDivider();
                    // The divider spans the list's measured width and is drawn after each rendered
                    // child.
                    renderedView.setDivider(divider, parent.getMeasuredWidth(), expandableListView.getDividerHeight());

                    int rendered_height = 0;
                    // Exact list width and unbounded height let each child report its natural
                    // height.
                    int width_measure_spec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                    int height_measure_spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // Rendering stops once the measured children fill the list's visible height.
                    int max_height = parent.getHeight();
                    int children_count = getRealChildrenCount(groupPosition);

                    for (int i = groupInfo.childOffset; i < children_count; ++i) {
                        // A null convertView means each real child view is inflated fresh and
                        // never recycled.
                        View view = getRealChildView(groupPosition, i, i == children_count - 1, null, parent);
                        view.measure(width_measure_spec, height_measure_spec);
                        rendered_height += view.getMeasuredHeight();

                        // Example: 10 children of 100 px each, list height 250, offset 0. At i = 2
                        // the total reaches 300, which is at least 250. The view is added, and the
                        // estimate adds 300 / 3 × (10 − 2 − 1) = 700, for 1000 in all. Divider
                        // heights are not counted in this total.
                        if (rendered_height >= max_height) {
                            renderedView.addChildView(view);
                            // Guess a suitable height for the remaining group before breaking (if it
                            // continues), to ensure that our dummy layout contains every child.
                            rendered_height += (rendered_height / (i + 1)) * (children_count - i - 1);
                            break;
                        }

                        renderedView.addChildView(view);
                    }
                    final DummyView dummyView = renderedView;
                    Object tag = dummyView.getTag();
                    // The tag records which animation this dummy is running: null or 0 for none, 1
                    // for expanding, 2 for collapsing. This stops each rebind during layout from
                    // restarting the same animation.
                    final int previousState = tag == null ? 0 : (Integer) tag;
                    if (groupInfo.expanding && previousState != 1) {
                        ExpandAnimation expandAni = new ExpandAnimation(dummyView, 0, rendered_height, groupInfo);
                        expandAni.setDuration(listView.getAnimationDuration());
                        expandAni.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Clearing the flag and notifying swaps the dummy back for the
                                // real children. Tag 0 lets a recycled dummy animate again.
                                endAnimation(groupPosition);
                                notifyDataSetChanged();
                                dummyView.setTag(0);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        dummyView.startAnimation(expandAni);
                        dummyView.setTag(1);
                    } else if (!groupInfo.expanding && previousState != 2) {
                        // GroupInfo.height is written on every animation frame, so a collapse
                        // started during an expand begins at the current partial height. Only an
                        // unmeasured group uses the height just rendered.
                        if (groupInfo.height == -1) {
                            groupInfo.height = rendered_height;
                        }

                        ExpandAnimation expandAni = new ExpandAnimation(dummyView, groupInfo.height, 0, groupInfo);
                        expandAni.setDuration(listView.getAnimationDuration());
                        expandAni.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                endAnimation(groupPosition);
                                // The group is only truly collapsed here, after the animating flag
                                // is cleared. Resetting the height to -1 makes the next collapse
                                // measure again.
                                expandableListView.collapseGroup(groupPosition);
                                notifyDataSetChanged();

                                groupInfo.height = -1;
                                dummyView.setTag(0);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        dummyView.startAnimation(expandAni);
                        dummyView.setTag(2);
                    }
                } else {
                    // Rows before childOffset are kept at zero height, so the content rendered in
                    // the dummy is not shown twice.
                    renderedView.getLayoutParams().height = 0;
                }

                return renderedView;
            }

            // When not animating, the call is forwarded with the recycled convertView, whose type
            // matches the shifted type from getChildType.
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            // Example: childOffset 3 gives 4 rows, three of them zero height and the fourth
            // holding the animated content; offset 0 gives a single dummy row.
            GroupInfo groupInfo = getGroupInfo(groupPosition);

            if (groupInfo.animating) {
                // We add one extra to tell getChildView to return the DummyView, and not null
                return groupInfo.childOffset + 1;
            }

            return getRealChildrenCount(groupPosition);
        }
    }

    /**
     * Shared by the adapter and ExpandAnimation. height holds the last animated height, or -1 when
     * unmeasured, and childOffset is the first child the dummy renders.
     */
    static class GroupInfo {
        boolean animating = false;
        boolean expanding = false;
        int height = -1;
        int childOffset;
    }

    /**
     * Moves the target view's layout height from the start value to the end value in step with
     * interpolated time, and copies each new height into GroupInfo.
     */
    static class ExpandAnimation extends Animation {
        private View view;
        private int startHeight;
        private int heightDelta;

        private GroupInfo groupInfo;

        ExpandAnimation(View view, int startHeight, int endHeight, GroupInfo groupInfo) {
            this.startHeight = startHeight;
            this.heightDelta = endHeight - startHeight;
            this.view = view;

            this.groupInfo = groupInfo;

            // The start height is applied at construction, so the view does not first show its old
            // height.
            this.view.getLayoutParams().height = startHeight;
            this.view.requestLayout();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);

            if (interpolatedTime < 1.0f) {
                // Example: start 0, end 1000, interpolated time 0.25 gives 250; the int cast
                // truncates fractions.
                int newHeight = startHeight + (int) (heightDelta * interpolatedTime);
                view.getLayoutParams().height = newHeight;

                groupInfo.height = newHeight;

                view.requestLayout();
            } else {
                // The final frame uses the exact end height instead of a truncated product.
                int newHeight = startHeight + heightDelta;
                view.getLayoutParams().height = newHeight;

                groupInfo.height = newHeight;

                view.requestLayout();
            }
        }
    }

    /**
     * Draws already measured views stacked vertically, each followed by the divider, without
     * adding them as real children of the hierarchy.
     */
    static class DummyView extends View {
        private List<View> views = new ArrayList<>();
        private Drawable divider;
        private int dividerHeight;

        private int dividerWidth;

        public DummyView(Context context) {
            super(context);
        }

        /**
         * A null divider is ignored, so any divider set earlier stays.
         */
        public void setDivider(Drawable divider, int dividerWidth, int dividerHeight) {
            if (divider != null) {
                this.divider = divider;
                this.dividerWidth = dividerWidth;
                this.dividerHeight = dividerHeight;

                divider.setBounds(0, 0, dividerWidth, dividerHeight);
            }
        }

        public void addChildView(View view) {
            view.layout(0, 0, getWidth(), getHeight());
            views.add(view);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            int views_size = views.size();
            for (int i = 0; i < views_size; i++) {
                // Every view gets the full dummy bounds; vertical placement comes from the canvas
                // translations in dispatchDraw.
                views.get(i).layout(left, top, right, bottom);
            }
        }

        public void clearViews() {
            views.clear();
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            canvas.save();

            if (divider != null) {
                // The drawable comes from the list's getDivider, so its bounds are set again
                // before each use.
                divider.setBounds(0, 0, dividerWidth, dividerHeight);
            }

            int size = views.size();
            for (int i = 0; i < size; ++i) {
                View view = views.get(i);
                view.draw(canvas);
                // Example: views of 100 and 120 px with a 2 px divider are drawn at y = 0 and y =
                // 102, with the last divider at 222.
                canvas.translate(0, view.getMeasuredHeight());

                if (divider != null) {
                    divider.draw(canvas);
                    canvas.translate(0, dividerHeight);
                }
            }
            // Restoring undoes all the translations, so drawing that follows starts from the
            // original origin.
            canvas.restore();
        }
    }
}
