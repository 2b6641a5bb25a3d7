package com.sytanex.Buienradar.interfaces;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * Interface for distributing the onFavoriteIndexChanged message.
 */
public interface FavoritesListener {

    /**
     * Message that the favorite at index x changed.
     * @param index the changed index
     */
    void onFavoriteIndexChanged(int index);

    /**
     * Message that the list of favorites was loaded.
     * @param favorites the favorites
     */
    void onFavoritesLoaded(CopyOnWriteArrayList<String> favorites);

    /**
     * Messages that a favorite was added.
     * @param prefKey the favorite key
     */
    void onFavoriteAdded(String prefKey);

    /**
     * Message that all favorites were cleared.
     */
    void onFavoritesCleared();
}
