/*
 * A RecyclerView adapter that runs in one of two modes fixed by its constructor: mode 0 lists a
 * title header plus one row per media route from a RouteChooserHost, and mode 1 lists consent
 * purposes, each row with a switch and nested lists. Every override branches on mode, and the
 * shared fields hold different types in each mode, so a field may only be cast as that mode's
 * constructor filled it. In mode 1, binding a row writes the row's colors into speakerGroupIcon
 * and host, which later binds and bindNestedAdapter read back.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.sytanex.Buienradar.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class RoutePickerAdapter extends BaseRecyclerAdapter implements com.lansano.otpublishers.headless.UI.a {

	/**
	 * Holds a LayoutInflater in mode 0 and a Context in mode 1.
	 */
	public final Object context;
	/**
	 * In mode 0 a list owned by this adapter and refilled by buildItems; in mode 1 the property's
	 * purpose list, or null when no property was given, which getItemCount counts as zero items.
	 */
	public final ArrayList items;
	/**
	 * Mode 0: fallback route drawable; mode 1: the string "#00ff00" handed to every nested
	 * adapter.
	 */
	public final Object defaultIcon;
	/**
	 * Mode 0: TV route drawable; mode 1: the helper whose v(...) decides each switch's checked
	 * state.
	 */
	public final Object tvIcon;
	/**
	 * Mode 0: speaker route drawable; mode 1: the fragment passed to nested adapters.
	 */
	public final Object speakerIcon;
	/**
	 * Not final because mode 1 binds overwrite it with a purpose's title color (purpose.b); in
	 * mode 0 it holds the speaker-group drawable.
	 */
	public Object speakerGroupIcon;
	/**
	 * Mode 0: the RouteChooserHost supplying context and routes; mode 1: overwritten on bind with
	 * a purpose's description color (purpose.c).
	 */
	public Object host;

	// 0: media route chooser list, 1: consent purpose list
	public final int mode;

	@Override
	public final int getItemCount() {
		switch (mode) {
			case 0:
				return this.items.size();
			default:
				ArrayList arrayList = this.items;
				if (arrayList != null) {
					return arrayList.size();
				} else {
					return 0;
				}
		}
	}

	@Override
	public long getItemId(int i) {
		switch (mode) {
			case 0:
				return super.getItemId(i);
			default:
				// Mode 1 uses the adapter position itself as the item id.
				long j = (long) i;
				return j;
		}
	}

	@Override
	public int getItemViewType(int i) {
		switch (mode) {
			case 0:
				// Mode 0 returns the type stored in each RouteListItem, which the create and bind
				// methods handle only as 1 (header) or 2 (route).
				return ((RouteListItem) this.items.get(i)).viewType;
			default:
				return super.getItemViewType(i);
		}
	}

	@Override
	public final void onBindViewHolder(ItemHolder itemHolder, int i) {
		switch (mode) {
			case 0:
				int itemViewType = getItemViewType(i);
				RouteListItem routeListItem = (RouteListItem) this.items.get(i);
				if (itemViewType == 1) {
					TextViewHolder textViewHolder = (TextViewHolder) itemHolder;
					String title = routeListItem.item.toString();
					TextView titleView = textViewHolder.titleView;
					titleView.setText(title);
					return;
				} else if (itemViewType != 2) {
					Log.w("RecyclerAdapter", "Cannot bind item to ViewHolder because of wrong view type");
					return;
				} else {
					RouteViewHolder routeViewHolder = (RouteViewHolder) itemHolder;
					MediaRouteInfo mediaRouteInfo = (MediaRouteInfo) routeListItem.item;
					View view = routeViewHolder.rowView;
					// 0 and 4 are View.VISIBLE and View.INVISIBLE; both are set on every bind
					// because recycled holders keep whatever state an earlier item left.
					view.setVisibility(0);
					routeViewHolder.progressView.setVisibility(4);
					view.setOnClickListener(new RouteClickListener(routeViewHolder, mediaRouteInfo));
					routeViewHolder.nameView.setText(mediaRouteInfo.name);
					ImageView imageView = routeViewHolder.iconView;
					RoutePickerAdapter pickerAdapter = routeViewHolder.adapter;
					Uri uri = mediaRouteInfo.iconUri;
					Drawable drawable = null;
					// An icon from the route's URI is tried first; an IOException while opening it
					// is logged, and a null from createFromStream falls through to the type-based
					// icons as well.
					if (uri != null) {
						try {
							drawable = Drawable.createFromStream(((RouteChooserHost) pickerAdapter.host).context.getContentResolver().openInputStream(uri), null);
						} catch (IOException e) {
							Log.w("RecyclerAdapter", "Failed to load " + uri, e);
						}
					}
					if (drawable == null) {
						// Fallback by iconType: 1 gives the TV icon, 2 the speaker icon, and any
						// other value the group icon for group routes or the default icon
						// otherwise.
						int iconType = mediaRouteInfo.iconType;
						if (iconType == 1) {
							drawable = (Drawable) pickerAdapter.tvIcon;
						} else if (iconType != 2) {
							if (mediaRouteInfo.isGroup()) {
								drawable = (Drawable) pickerAdapter.speakerGroupIcon;
							} else {
								drawable = (Drawable) pickerAdapter.defaultIcon;
							}
						} else {
							drawable = (Drawable) pickerAdapter.speakerIcon;
						}
					}
					imageView.setImageDrawable(drawable);
					return;
				}
			default:
				com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.c purposeViewHolder = (com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.c) itemHolder;
				Context context = (Context) this.context;
				RecyclerView recyclerView = purposeViewHolder.x;
				RecyclerView recyclerView2 = purposeViewHolder.y;
				TextView textView = purposeViewHolder.v;
				SwitchCompat switchCompat = purposeViewHolder.w;
				int position = purposeViewHolder.b();
				ArrayList arrayList = this.items;
				com.lansano.otpublishers.headless.UI.DataModels.d purpose = null;
				if (arrayList != null) {
					purpose = (com.lansano.otpublishers.headless.UI.DataModels.d) arrayList.get(position);
				}
				int childCount = 0;
				// Each nested list gets a new LinearLayoutManager whose C is set to a list size, 0
				// when the purpose or list is null: y uses purpose.j and x uses purpose.i.
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView2.getContext());
				if (purpose != null) {
					ArrayList arrayList2 = purpose.j;
					if (arrayList2 != null) {
						childCount = arrayList2.size();
					}
				}
				linearLayoutManager.C = childCount;
				recyclerView2.setLayoutManager(linearLayoutManager);
				LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(recyclerView.getContext());
				int topicCount = 0;
				if (purpose != null) {
					ArrayList arrayList3 = purpose.i;
					if (arrayList3 != null) {
						topicCount = arrayList3.size();
					}
				}
				linearLayoutManager2.C = topicCount;
				recyclerView.setLayoutManager(linearLayoutManager2);
				String color;
				// A color is replaced only when a.p returns false for it; since the fields persist
				// across binds, a purpose whose value fails that test keeps the color stored by an
				// earlier row.
				if (!com.lansano.otpublishers.headless.Internal.a.p(purpose != null ? purpose.b : null)) {
					if (purpose != null) {
						color = purpose.b;
					} else {
						color = null;
					}
					this.speakerGroupIcon = color;
				}
				if (!com.lansano.otpublishers.headless.Internal.a.p(purpose != null ? purpose.c : null)) {
					if (purpose != null) {
						color = purpose.c;
					} else {
						color = null;
					}
					this.host = color;
				}
				ArrayList arrayList4 = purpose != null ? purpose.i : null;
				// The appended count is the size of purpose.i, or the text "null" when there is
				// none.
				String message = "error in setting subgroup consent parent " + (arrayList4 != null ? arrayList4.size() : null);
				OTLogger.c(3, "OTConsentPreferencesAdapter", message);
				boolean checked = false;
				// The switch starts checked only when the purpose and its a key are non-null and
				// the helper's v returns 1 for that key.
				if (!(purpose == null || purpose.a == null || ((com.lansano.otpublishers.headless.Internal.Helper.i) this.tvIcon).v(purpose.a) != 1)) {
					checked = true;
				}
				switchCompat.setChecked(checked);
				Object titleColor = this.speakerGroupIcon;
				// Reads the colors back from the shared fields, so they may still be null if no
				// bound row has supplied one yet.
				com.lansano.otpublishers.headless.UI.Helper.j.K(context, textView, (String) titleColor);
				com.lansano.otpublishers.headless.UI.Helper.j.K(context, purposeViewHolder.u, (String) this.host);
				textView.setTextColor(-12303292);
				textView.setTextColor(-12303292);
				switchCompat.setOnClickListener(new com.lansano.otpublishers.headless.UI.adapter.f(position, 2, purpose, purposeViewHolder, this));
				// With a null purpose, y keeps whatever adapter the recycled holder already had.
				if (purpose != null) {
					// Passes the switch's state at bind time to the nested adapter.
					bindNestedAdapter(purposeViewHolder, purpose, switchCompat.isChecked());
					return;
				}
				return;
		}
	}

	@Override
	public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		switch (mode) {
			case 0:
				LayoutInflater layoutInflater = (LayoutInflater) this.context;
				// Mode 0 inflates a header row for type 1 and a route row for type 2; other types
				// go to KeyManagerAdapter.throwIllegalState, and null is returned if that call
				// comes back.
				if (i == 1) {
					View view = layoutInflater.inflate(R.layout.mr_picker_header_item, viewGroup, false);
					TextViewHolder textViewHolder = new TextViewHolder(view);
					textViewHolder.titleView = (TextView) view.findViewById(R.id.mr_picker_header_name);
					return textViewHolder;
				} else if (i != 2) {
					KeyManagerAdapter.throwIllegalState();
					return null;
				} else {
		            return new RouteViewHolder(this, layoutInflater.inflate(R.layout.mr_picker_route_item, viewGroup, false));
				}
			default:
				// Mode 1 inflates from the parent's own context and ignores the view type.
				LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
				return new com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.c(Objects.requireNonNull(from.inflate(R.layout.ot_uc_purposes_list, viewGroup, false)));
		}
	}

	/**
	 * Attaches a new nested adapter to the holder's y list when purpose.j exists, passing the
	 * stored title and description colors with null turned into "", plus the "#00ff00" string,
	 * fragment, helper and checked flag. When purpose.j is null it sets a null adapter, clearing
	 * any adapter a recycled holder carried.
	 */
	public void bindNestedAdapter(com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.c viewHolder, com.lansano.otpublishers.headless.UI.DataModels.d purpose, boolean checked) {
		String titleText;
		String descriptionText;
		ArrayList arrayList = purpose.j;
		com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.b nestedAdapter = null;
		if (arrayList != null) {
			Context context = (Context) this.context;
			Object titleColor = this.speakerGroupIcon;
			if (!(titleColor == null || (titleText = (String) titleColor) == null)) {
				titleColor = titleText;
			} else {
				titleColor = "";
			}
			Object descriptionColor = this.host;
			if (!(descriptionColor == null || (descriptionText = (String) descriptionColor) == null)) {
				descriptionColor = descriptionText;
			} else {
				descriptionColor = "";
			}
			nestedAdapter = new com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.b(context, arrayList, (String) titleColor, (String) descriptionColor, (String) this.defaultIcon, (com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.a) this.speakerIcon, (com.lansano.otpublishers.headless.Internal.Helper.i) this.tvIcon, checked);
		}
		viewHolder.y.setAdapter(nestedAdapter);
	}

	/**
	 * Rebuilds the mode 0 rows: the host's chooser title first, then one item per route in the
	 * host's iteration order, then a full refresh; three routes give four items with the title at
	 * position 0. It casts host to RouteChooserHost, so it applies only in mode 0.
	 */
	public void buildItems() {
		this.items.clear();
		RouteChooserHost routeChooserHost = (RouteChooserHost) this.host;
		this.items.add(new RouteListItem(routeChooserHost.context.getString(R.string.mr_chooser_title)));
		Iterator it = routeChooserHost.routes.iterator();
		while (it.hasNext()) {
			this.items.add(new RouteListItem((MediaRouteInfo) it.next()));
		}
		notifyDataSetChanged();
	}

	public RoutePickerAdapter(Context context, com.lansano.otpublishers.headless.UI.UIProperty.f property, com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.a fragment, com.lansano.otpublishers.headless.Internal.Helper.i helper) {
		super();
		this.mode = 1;
		// getClass() on a null reference throws NullPointerException, so context and helper must
		// be non-null while property may be null.
		context.getClass();
		helper.getClass();
		this.context = context;
		this.defaultIcon = "#00ff00";
		this.tvIcon = helper;
		this.speakerIcon = fragment;
		ArrayList arrayList = null;
		if (property != null) {
			arrayList = (ArrayList) property.i;
		}
		this.items = arrayList;
	}

	public RoutePickerAdapter(RouteChooserHost routeChooserHost) {
		super();
		this.mode = 0;
		this.host = routeChooserHost;
		this.items = new ArrayList();
		// The four drawables are resolved once from the host context's theme attributes;
		// buildItems runs last because it needs host and items already set.
		this.context = LayoutInflater.from(routeChooserHost.context);
		Context hostContext = routeChooserHost.context;
		this.defaultIcon = ResourceUtils.resolveDrawable(hostContext, R.attr.mediaRouteDefaultIconDrawable);
		this.tvIcon = ResourceUtils.resolveDrawable(hostContext, R.attr.mediaRouteTvIconDrawable);
		this.speakerIcon = ResourceUtils.resolveDrawable(hostContext, R.attr.mediaRouteSpeakerIconDrawable);
		this.speakerGroupIcon = ResourceUtils.resolveDrawable(hostContext, R.attr.mediaRouteSpeakerGroupIconDrawable);
		buildItems();
	}

	@Override
	public void a(int i) {
		throw null;
	}
}
