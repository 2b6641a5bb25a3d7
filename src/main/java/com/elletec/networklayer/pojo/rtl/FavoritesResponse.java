/*
 * Turns a response holding abstracts as a key-to-object map into a Response holding them as a
 * list, passing meta and material through by reference.
 */
package com.elletec.networklayer.pojo.rtl;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoritesResponse {

    public Meta meta;
    @Nullable
    public Map<String, Abstract> abstracts;
    public List<Material> material;

    public Response parseToResponse() {
        Response response = new Response();
        response.meta = meta;
        // The list is never null: it is empty when the map is null or empty. Keys are dropped and
        // the order follows the map's iteration order.
        response.abstracts = new ArrayList<>();
        if (abstracts != null && !abstracts.isEmpty()) {
            for (Map.Entry<String, Abstract> entry : abstracts.entrySet()) {
                response.abstracts.add(entry.getValue());
            }
        }
        response.material = material;
        return response;
    }
}
