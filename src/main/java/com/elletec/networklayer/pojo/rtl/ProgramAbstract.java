/*
 * Holds a program's key, name and synopsis, and builds them from Abstract DTOs. It maps either one
 * DTO or every value of a FavoritesResponse's abstracts map, in that map's iteration order.
 */
package com.elletec.networklayer.pojo.rtl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgramAbstract {
    private String mKey;
    private String mName;
    private String mSynopsis;

    public ProgramAbstract(final String key, final String name, final String synopsis) {
        mKey = key;
        mName = name;
        mSynopsis = synopsis;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }

    public String getSynopsis() {
        return mSynopsis;
    }

    public static ProgramAbstract mapFromDto(final Abstract dto) {
        return new ProgramAbstract(dto.abstractKey, dto.name, dto.synopsis);
    }

    public static List<ProgramAbstract> mapFromDto(final FavoritesResponse dto) {
        final List<ProgramAbstract> result;
        if (dto.abstracts == null) {
            // A null map gives an immutable empty list, while the other branch returns a
            // modifiable ArrayList.
            result = Collections.emptyList();
        } else {
            result = new ArrayList<>(dto.abstracts.size());
            for (final Abstract programAbstract : dto.abstracts.values()) {
                result.add(mapFromDto(programAbstract));
            }
        }

        return result;
    }
}
