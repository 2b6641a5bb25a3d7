/*
 * Callback interface with two boolean lookups by string and one void call taking a uuid.
 */
package nl.elletec.videoplayer.interfaces;

public interface VideoPlayerDataInterface {

	boolean isContentItemPartOfWatchLater(String str);
	boolean isAbstractKeyPartOfFavorite(String str);
	void shouldAddMaterialUUIDToHistory(String uuid);
}
