/*
 * Holds one page of content from the API: meta and collection data plus lists of abstracts,
 * episodes, seasons, material, schedules and class filters, all parceled in a fixed field order.
 * After a page is loaded, merge can prepend an earlier page's items. buildStructure must then run
 * to index each list into a Bundle keyed by a string. getLatestBroadcastedMaterial reads
 * materialMap, so it only works once buildStructure has run.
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

public class Response implements Parcelable {

	public Meta  meta;
	public Collection collection;
	public List<Abstract> abstracts;
	public List<Episode> episodes;
	public List<Season> seasons;
	public List<Material> material;
    public List<Schedule> schedule;
    public List<Filter> classes;

	/**
	 * Indexes built by buildStructure; writeToParcel does not write them, so they stay null after
	 * the Parcel constructor or the default constructor until buildStructure is called.
	 */
	public transient Bundle schedulesMap, episodesMap, materialMap, abstractsMap,
			classesMap, seasonsMap;

	public static final Creator<Response> CREATOR = new Creator<Response>() {
		@Override
		public Response createFromParcel(Parcel in) {
			return new Response(in);
		}

		@Override
		public Response[] newArray(int size) {
			return new Response[size];
		}
	};

	public Response() {}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so changing one order without
	 * the other misaligns every later field.
	 */
	protected Response(Parcel in) {
		meta = in.readParcelable(Meta.class.getClassLoader());
		collection = in.readParcelable(Collection.class.getClassLoader());
		abstracts = in.createTypedArrayList(Abstract.CREATOR);
		episodes = in.createTypedArrayList(Episode.CREATOR);
		seasons = in.createTypedArrayList(Season.CREATOR);
		material = in.createTypedArrayList(Material.CREATOR);
		schedule = in.createTypedArrayList(Schedule.CREATOR);
		classes = in.createTypedArrayList(Filter.CREATOR);
	}

	/**
	 * Each parse step replaces its Bundle with a new one, so calling this after merge indexes the
	 * combined lists; a null list gives an empty Bundle, not null.
	 */
	public void buildStructure() {
		parseAbstracts();
		parseEpisodes();
		parseSchedule();
		parseMaterial();
		parseSeasons();
		parseClasses();
	}

	/**
	 * Items from the earlier page go in at index 0, so page order holds: previous episodes [a, b]
	 * and current [c] become [a, b, c]. Item counts in meta are summed, which needs meta non-null
	 * on both responses. The classes list is not merged, and the Bundles are not updated here.
	 */
	public void merge(Response previousResponse) {
		if (previousResponse != null) {
			meta.nr_of_items_onpage += previousResponse.meta.nr_of_items_onpage;
			meta.nr_of_videos_onpage += previousResponse.meta.nr_of_videos_onpage;
			if (previousResponse.abstracts != null) {
				if (abstracts == null) abstracts = new ArrayList<Abstract>();
				abstracts.addAll(0, previousResponse.abstracts);
			}
			if (previousResponse.episodes != null) {
				if (episodes == null) episodes = new ArrayList<Episode>();
				episodes.addAll(0, previousResponse.episodes);
			}
			if (previousResponse.schedule != null) {
				if (schedule == null) schedule = new ArrayList<Schedule>();
				schedule.addAll(0, previousResponse.schedule);
			}
			if (previousResponse.material != null) {
				if (material == null) material = new ArrayList<Material>();
				material.addAll(0, previousResponse.material);
			}
			if (previousResponse.seasons != null) {
				if (seasons == null) seasons = new ArrayList<Season>();
				seasons.addAll(0, previousResponse.seasons);
			}
		}
	}

	private void parseAbstracts() {
		abstractsMap = new Bundle();
		if (abstracts != null) {
			for (Abstract rAbstract : abstracts) {
				// Bundle keys are unique, so when two abstracts share a key the later one in the
				// list wins.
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
				// Schedules are indexed by their episode key, so lookups use episode keys and only
				// the last schedule per episode is kept.
				schedulesMap.putParcelable(schedule.episode_key, schedule);
			}
		}
	}

	private void parseMaterial() {
		materialMap = new Bundle();
		if (material != null) {
			for (Material material : material) {
				// Material is also keyed by episode key, which lets getLatestBroadcastedMaterial
				// look material up with episode.key.
				materialMap.putParcelable(material.episode_key, material);
			}
		}
	}

	private void parseSeasons() {
		seasonsMap = new Bundle();
		if (seasons != null) {
			// Sorts the public seasons list in place by Season's natural order, so buildStructure
			// changes that list's order as a side effect.
			Collections.sort(seasons);
			for (Season season : seasons) {
				seasonsMap.putParcelable(season.key, season);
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
	 * Needs episodes non-null, materialMap built, and a material entry for each episode key,
	 * because every episode is looked up and cast. Returns null when there are no episodes or none
	 * has aired by serverTime.
	 */
	public Material getLatestBroadcastedMaterial(ServerTime serverTime) {
		if (episodes.size() == 0) {
			return null;
		} else {
			List<Episode> pastBroadcastedEpisodes = new ArrayList<Episode>();
			for (Episode episode : episodes) {
				if (!((Material) materialMap.get(episode.key)).isFutureBroadCast(serverTime)) {
					pastBroadcastedEpisodes.add(episode);
				}
			}
			Collections.sort(pastBroadcastedEpisodes,
					new Comparator<Episode>() {

						public int compare(Episode ep1, Episode ep2) {
							// Ascending by display_date, so the last element is the latest aired:
							// dates 100, 300, 200 sort to 100, 200, 300 and the material with 300
							// is returned.
							return (int) (((Material) materialMap.get(ep1.key)).display_date - ((Material) materialMap.get(ep2.key)).display_date);
						}
					});
			if (pastBroadcastedEpisodes.size() > 0) {
				return (Material) materialMap
						.get(pastBroadcastedEpisodes.get(pastBroadcastedEpisodes.size() - 1).key);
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
		// Write order must match the Parcel constructor's read order.
		dest.writeParcelable(meta, flags);
		dest.writeParcelable(collection, flags);
		dest.writeTypedList(abstracts);
		dest.writeTypedList(episodes);
		dest.writeTypedList(seasons);
		dest.writeTypedList(material);
		dest.writeTypedList(schedule);
		dest.writeTypedList(classes);
	}
}
