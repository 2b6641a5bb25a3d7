/*
 * Static helper that passes a MediaDataSource to MediaMetadataRetriever.setDataSource, keeping
 * that overload's call in one place.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MetadataRetrieverHelper
{
    public static void setDataSource(MediaMetadataRetriever metadataRetriever, MediaDataSource source)
    {
        metadataRetriever.setDataSource(source);
    }
}
