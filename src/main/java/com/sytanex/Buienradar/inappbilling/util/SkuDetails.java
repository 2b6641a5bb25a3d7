/*
 * Holds one in-app product's details parsed from a JSON string, together with the item type passed
 * in; toString returns that raw JSON.
 */
package com.sytanex.Buienradar.inappbilling.util;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    String itemType;
    String productId;
    String type;
    String price;
    String title;
    String description;
    String json;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        json = jsonSkuDetails;
        // Malformed JSON throws JSONException here, while optString turns any missing key into an
        // empty string.
        JSONObject o = new JSONObject(json);
        productId = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }

    public String getProductId() { return productId; }
    public String getPrice() { return price; }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }

}
