/*
 * Groups search result videos into programs, episodes and fragments, keeping the lists passed to
 * the constructor.
 */
package com.elletec.networklayer.pojo.rtl;

import java.util.List;

public class SearchContent {

    public List<SearchVideo> mPrograms;
    public List<SearchVideo> mEpisodes;
    public List<SearchVideo> mFragments;

    public SearchContent(final List<SearchVideo> programs,
                     final List<SearchVideo> episodes,
                     final List<SearchVideo> fragments) {
        mPrograms = programs;
        mEpisodes = episodes;
        mFragments = fragments;
    }
}
