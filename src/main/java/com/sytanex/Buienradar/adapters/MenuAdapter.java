/*
 * Builds the navigation menu as an expandable list of MenuGroup headers with MenuItem children.
 * Which group and item look selected is read from MenuManager's selected ids on every bind. The
 * listener hears the selected group index when the adapter is built and whenever setGroups
 * replaces the data, and hears each item click. The static autoExpandPending flag lets the
 * selected group's header expand itself once, the first time it is drawn collapsed; the
 * constructor and resetAutoExpand rearm it. The group whose string id is "plus" gets its own
 * background and text style and never auto-expands.
 */
package com.sytanex.Buienradar.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.IMenuListener;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.models.MenuGroup;
import com.sytanex.Buienradar.models.MenuItem;
import com.sytanex.Buienradar.views.AnimatedExpandableListView;
import com.sytanex.Buienradar.views.AnimatedExpandableListView.AnimatedExpandableListAdapter;

import java.util.ArrayList;

public class MenuAdapter extends AnimatedExpandableListAdapter
{
	public static final String LOG_TAG = MenuAdapter.class.getSimpleName();

	private Context context;

	ArrayList<MenuGroup> groups;

	/**
	 * Static, so the flag is shared by every MenuAdapter instance.
	 */
	public static boolean autoExpandPending = true;

	private LayoutInflater inflater;

	IMenuListener listener;

	// Constructor
	public MenuAdapter(Activity context, ArrayList<MenuGroup> items, IMenuListener listener)
	{
		super();

		this.context = context;
		this.groups = items;
		this.listener = listener;

		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The flag is rearmed before the listener is told the selected index;
		// findSelectedGroupIndex gives -1 when no group matches.
		autoExpandPending = true;
		this.listener.onMenuIndexSelected(findSelectedGroupIndex());
	}

	/*
		Children
	 */

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return groups.get(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Uses the item's own id, or -1 when the group has no item list.
		return (groups.get(groupPosition).getItems() != null) ? groups.get(groupPosition).getItems().get(childPosition).getId() : -1;
	}

	@Override
	public View getRealChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildViewHolder holder;
		final MenuItem item = groups.get(groupPosition).getItems().get(childPosition);

		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.view_listitem_menu, parent, false);
			holder = new ChildViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title_text_view);
			holder.premiumIcon = (ImageView) convertView.findViewById(R.id.premium_item_indicator_image_view);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ChildViewHolder) convertView.getTag();
		}

		holder.title.setText(item.getTitle());

		// Both branches set a style because a recycled row may still carry the other one.
		if (item.getId() == MenuManager.getSelectedItemId())
			holder.title.setTextAppearance(context, R.style.MenuListItemTextStyle_Selected);
		else
			holder.title.setTextAppearance(context, R.style.MenuListItemTextStyle);

		// The premium marker appears only for premium items while no session is active; otherwise
		// it is hidden with GONE.
		if (item.isPremium() && !MainApplication.sessionActive)
		{
			holder.premiumIcon.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.premiumIcon.setVisibility(View.GONE);
		}

		// A fresh listener is set on each bind so the click reports this row's group and item, not
		// those of an earlier position; notifyDataSetChanged then redraws so the selected styles
		// follow MenuManager.
		convertView.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				listener.onMenuItemSelected(groups.get(groupPosition), item);
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition)
	{
		return groups.get(groupPosition).getItems() != null ? groups.get(groupPosition).getItems().size() : 0;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return false;
	}

	/*
		Groups
	 */

	@Override
	public Object getGroup(int groupPosition)
	{
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// Group ids come from the groups, which hasStableIds returning true depends on.
		return groups.get(groupPosition).getId();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		GroupViewHolder holder;
		MenuGroup group = groups.get(groupPosition);

        // Inflate if convertView is not given
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.view_listsection_menu, parent, false);
			holder = new GroupViewHolder();
			holder.background = (FrameLayout) convertView.findViewById(R.id.background_framelayout);
			holder.arrow = (ImageView) convertView.findViewById(R.id.arrow_imageview);
			holder.title = (TextView) convertView.findViewById(R.id.title_text_view);

			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupViewHolder) convertView.getTag();
		}

		// Set background
		if (group.getStringId().equals("plus"))
			holder.background.setBackgroundColor(context.getResources().getColor(R.color.premium_orange));
		else
			holder.background.setBackgroundResource(R.drawable.list_item_background_selector);

		// Set arrow indicator
		if (group.getItems() == null || group.getItems().size() == 0)
		{
			holder.arrow.setVisibility(View.GONE);
		}
		else
		{
            holder.arrow.setVisibility(View.VISIBLE);
            holder.arrow.setImageDrawable(isExpanded ? context.getResources().getDrawable(R.drawable.arrow_menu_open) : context.getResources().getDrawable(R.drawable.arrow_menu_close));
		}

		holder.title.setText(group.getTitle());

		if (group.getStringId().equals("plus"))
		{
			holder.title.setTextAppearance(context, R.style.MainPlusMenuListSectionTextStyle);
		}
		else
		{
            if (group.getId() == MenuManager.getSelectedGroupId())
            {
                holder.title.setTextAppearance(context, R.style.MainMenuListSectionTextStyle_Selected);

                // The parent is cast to AnimatedExpandableListView, so this adapter works only
                // inside that view; clearing the flag afterwards means a later collapse by the
                // user is not undone on redraw.
                if (!isExpanded && autoExpandPending)
                {
                    ((AnimatedExpandableListView) parent).expandGroup(groupPosition);
                    autoExpandPending = false;
                }

            }
            else
            {
                holder.title.setTextAppearance(context, R.style.MainMenuListSectionTextStyle);
            }
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	/**
	 * The listener hears the new selected index before the list is redrawn with the new groups.
	 */
	public void setGroups(ArrayList<MenuGroup> groups) {
        this.groups = groups;
        listener.onMenuIndexSelected(findSelectedGroupIndex());
        notifyDataSetChanged();
    }

	public static void resetAutoExpand()
	{
		autoExpandPending = true;
	}

	static class ChildViewHolder
	{
		TextView title;
		ImageView premiumIcon;
	}

	static class GroupViewHolder
	{
		FrameLayout background;
		ImageView arrow;
		TextView title;
	}

    /**
     * Linear scan that returns the first group matching MenuManager's selected group id: ids 3, 7,
     * 9 with 7 selected give 1, and no match gives -1.
     */
    public final int findSelectedGroupIndex() {
        int position = -1;

        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getId() == MenuManager.getSelectedGroupId()) {
                position = i;
                break;
            }
        }

        return position;
    }
}
