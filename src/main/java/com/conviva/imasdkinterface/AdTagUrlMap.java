/*
 * Holds an ad tag URL both in a field and as the map's Conviva.ad_tag_url entry.
 */
package com.conviva.imasdkinterface;

import java.util.HashMap;

class AdTagUrlMap extends HashMap<String, Object> {
  final String adTagUrl;

  AdTagUrlMap(String _adTagUrl) {
    this.adTagUrl = _adTagUrl;
    this.put("Conviva.ad_tag_url", adTagUrl);
  }
}
