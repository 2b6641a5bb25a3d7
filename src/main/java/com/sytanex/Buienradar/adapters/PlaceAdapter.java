/*
 * ArrayAdapter that writes each Place's name into a row whose layout root must itself be a
 * TextView, reusing convertView when one is given.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sytanex.Buienradar.models.Place;

import java.util.List;

/**
 * Provide a way to show arbitrary locations in text views.
 */
public class PlaceAdapter extends ArrayAdapter<Place> {

	private final LayoutInflater inflater;
	private final int layoutResId;

	public PlaceAdapter(Context context, int layoutResId, List<Place> places) {
		super(context, layoutResId, places);
		this.inflater = LayoutInflater.from(context);
		this.layoutResId = layoutResId;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		final TextView view;
		if (convertView == null) {
			// The cast requires the layout given to the constructor to have a TextView as its
			// root.
			view = (TextView) inflater.inflate(layoutResId, parent, false);
		} else {
			view = (TextView) convertView;
		}

		view.setText(getItem(position).getName());

		return view;
	}
}
