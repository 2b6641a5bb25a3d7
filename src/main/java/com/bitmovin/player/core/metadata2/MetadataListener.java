/*
 * Callback receiving a tf6 metadata batch with a boxed Integer index and a za6 period.
 */
package com.bitmovin.player.core.metadata2;

import unnamed.tf6;
import unnamed.za6;

public interface MetadataListener {
    void onMetadata(tf6 metadata, Integer index, za6 period);
}
