/*
 * Declares callbacks for receiving a new manifest with an index and a new track selection.
 */
package unnamed;

public interface ManifestUpdateListener extends ChunkProvider {
    void updateManifest(ManifestData manifest, int index);

    void updateTrackSelection(TrackSelectionData trackSelection);
}
