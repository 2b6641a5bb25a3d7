package nl.elletec.videoplayer.pojo;

import android.os.Bundle;

import java.util.ArrayList;

public class Response {

	public Meta meta;
	public ArrayList<Abstract> abstracts;
	public ArrayList<Episode> episodes;
	public ArrayList<Season> seasons;
	public ArrayList<Material> material;
	public ArrayList<Filter> classes;
	public ArrayList<Schedule> schedule;
	public Collection collection;

	// generic maps for easier in-app programming
	public transient Bundle materialMap;
	/**
	 * These transient fields are skipped by Java serialization.
	 */
	public transient Bundle abstractsMap;
	public transient Bundle episodesMap;
	public transient Bundle seasonsMap;
	public transient Bundle schedulesMap;

	
	/**
	 * Puts newResponse items in front of this response's lists and adds its per-page counts. Lists
	 * that are null here stay null, and null lists in newResponse are skipped. Both meta objects
	 * must be non-null.
	 */
	public void merge(Response newResponse) {
		if(newResponse != null)
		{
			this.meta.nr_of_items_onpage += newResponse.meta.nr_of_items_onpage;
			this.meta.nr_of_videos_onpage += newResponse.meta.nr_of_videos_onpage;
			if(this.abstracts != null && newResponse.abstracts != null)
				this.abstracts.addAll(0, newResponse.abstracts);
			if(this.episodes != null && newResponse.episodes != null)
				this.episodes.addAll(0, newResponse.episodes);
			if(this.schedule != null && newResponse.schedule != null)
				this.schedule.addAll(0, newResponse.schedule);
			if(this.material != null && newResponse.material != null)
				this.material.addAll(0, newResponse.material);
			if(this.seasons != null && newResponse.seasons != null)
				this.seasons.addAll(0, newResponse.seasons);
		}
	}

}
