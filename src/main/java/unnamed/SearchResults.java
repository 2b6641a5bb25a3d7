/*
 * Value object for a search outcome, holding the result list and the favourite locations.
 * Equality, hashing and the text form are built from both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchResults extends vza {
    public final ArrayList favoriteLocations;
    public final ArrayList results;

    /**
     * The first argument becomes results and the second becomes favoriteLocations; passing them
     * the other way round changes equality and hashing.
     */
    public SearchResults(ArrayList arrayList, ArrayList arrayList2) {
        this.results = arrayList;
        this.favoriteLocations = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResults) {
                SearchResults searchResults = (SearchResults) obj;
                if (this.results.equals(searchResults.results) && this.favoriteLocations.equals(searchResults.favoriteLocations)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes results.hashCode() * 31 + favoriteLocations.hashCode(), which matches the
        // fields compared in equals.
        return this.favoriteLocations.hashCode() + (this.results.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Results(results=" + this.results + ", favoriteLocations=" + this.favoriteLocations + ")";
    }
}
