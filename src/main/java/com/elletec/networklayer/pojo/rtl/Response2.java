/*
 * Holds one page of content (meta, collection, abstracts, episodes, material, schedules and class
 * filters) with no seasons, and parcels these in a fixed order. merge prepends an earlier page's
 * items. buildStructure then indexes each list into a Bundle keyed by a string.
 * getLatestBroadcastedMaterial depends on materialMap, so buildStructure has to run before it.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.elletec.networklayer.net.ServerTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Response2 implements Parcelable {

	public Meta meta;
	public Collection collection;
	public List<Abstract> abstracts;
	public List<Episode> episodes;
	public List<Material> material;
    public List<Schedule> schedule;
    public List<Filter> classes;

	/**
	 * Built only by buildStructure and never parceled, so they are null after unparceling until
	 * buildStructure runs again.
	 */
	public transient Bundle schedulesMap, episodesMap, materialMap, abstractsMap, classesMap;

	public static final Creator<Response2> CREATOR = new Creator<Response2>() {
		@Override
		public Response2 createFromParcel(Parcel in) {
			return new Response2(in);
		}

		@Override
		public Response2[] newArray(int size) {
			return new Response2[size];
		}
	};

	public Response2() {}

	/**
	 * Field order here must match writeToParcel exactly.
	 */
	protected Response2(Parcel in) {
		meta = in.readParcelable(Meta.class.getClassLoader());
		collection = in.readParcelable(Collection.class.getClassLoader());
		abstracts = in.createTypedArrayList(Abstract.CREATOR);
		episodes = in.createTypedArrayList(Episode.CREATOR);
		material = in.createTypedArrayList(Material.CREATOR);
		schedule = in.createTypedArrayList(Schedule.CREATOR);
		classes = in.createTypedArrayList(Filter.CREATOR);
	}

	public void buildStructure() {
		parseAbstracts();
		parseEpisodes();
		parseSchedule();
		parseMaterial();
		parseClasses();
	}

	/**
	 * Earlier items are inserted at index 0 only when both this response and the previous one have
	 * that list; if this page's list is null, the earlier items are not carried over. Meta counts
	 * are summed, classes are left alone, and buildStructure must be called again to refresh the
	 * Bundles.
	 */
	public void merge(Response2 previousResponse) {
		if (previousResponse != null) {
			meta.nr_of_items_onpage += previousResponse.meta.nr_of_items_onpage;
			meta.nr_of_videos_onpage += previousResponse.meta.nr_of_videos_onpage;
			if (abstracts != null && previousResponse.abstracts != null) {
				abstracts.addAll(0, previousResponse.abstracts);
			}
			if (episodes != null && previousResponse.episodes != null) {
				episodes.addAll(0, previousResponse.episodes);
			}
			if (schedule != null && previousResponse.schedule != null) {
				schedule.addAll(0, previousResponse.schedule);
			}
			if (material != null && previousResponse.material != null) {
				material.addAll(0, previousResponse.material);
			}
		}
	}

	private void parseAbstracts() {
		abstractsMap = new Bundle();
		if (abstracts != null) {
			for (Abstract rAbstract : abstracts) {
				abstractsMap.putParcelable(rAbstract.key, rAbstract);
			}
		}
	}

	private void parseEpisodes() {
		episodesMap = new Bundle();
		if (episodes != null) {
			for (Episode episode : episodes) {
				episodesMap.putParcelable(episode.key, episode);
			}
		}
	}

	private void parseSchedule() {
		schedulesMap = new Bundle();
		if (schedule != null) {
			for (Schedule schedule : schedule) {
				// Keyed by episode key, so a later schedule for the same episode replaces an
				// earlier one.
				schedulesMap.putParcelable(schedule.episode_key, schedule);
			}
		}
	}

	private void parseMaterial() {
		materialMap = new Bundle();
		if (material != null) {
			for (Material material : material) {
				// Keyed by episode key, matching the episode.key lookups in
				// getLatestBroadcastedMaterial.
				materialMap.putParcelable(material.episode_key, material);
			}
		}
	}

	private void parseClasses() {
		classesMap = new Bundle();
		if (classes != null) {
			for (Filter classItem : classes) {
				classesMap.putParcelable(classItem.classname, classItem);
			}
		}
	}

	/**
	 * Requires episodes non-null and a material entry for every episode key. Keeps episodes whose
	 * material is not a future broadcast, sorts them by display_date ascending and returns the
	 * last one's material. Dates 50, 20, 80 return the material dated 80.
	 */
	public Material getLatestBroadcastedMaterial(ServerTime serverTime) {
		if (episodes.size() == 0) {
			return null;
		} else {
			List<Episode> pastBroadcastedEpisodes = new ArrayList<>();
			for (Episode episode : episodes) {
				if (!((Material) materialMap.get(episode.key)).isFutureBroadCast(serverTime)) {
					pastBroadcastedEpisodes.add(episode);
				}
			}
			Collections.sort(pastBroadcastedEpisodes, new Comparator<Episode>() {
				public int compare(Episode ep1, Episode ep2) {
					return (int)
							(((Material) materialMap.get(ep1.key)).display_date
									- ((Material) materialMap.get(ep2.key)).display_date);
				}
			});
			if (pastBroadcastedEpisodes.size() > 0) {
				return (Material) materialMap.get(pastBroadcastedEpisodes.get(pastBroadcastedEpisodes.size() - 1).key);
			} else {
				return null;
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor.
		dest.writeParcelable(meta, flags);
		dest.writeParcelable(collection, flags);
		dest.writeTypedList(abstracts);
		dest.writeTypedList(episodes);
		dest.writeTypedList(material);
		dest.writeTypedList(schedule);
		dest.writeTypedList(classes);
	}
}
