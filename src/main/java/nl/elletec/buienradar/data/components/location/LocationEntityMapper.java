/*
 * Builds a LocationDataEntity from a domain Location, the reverse of the conversion in
 * LocationEntityConverter. Coordinates go into a PositionEntity, a province into a FoadEntity, and
 * the extra list is copied item by item.
 */
package nl.elletec.buienradar.data.components.location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.location.Province;

import unnamed.CollectionUtils2;

public final class LocationEntityMapper {
    public static LocationDataEntity toEntity(Location location) {
        List<Location.Extra> appExtra;
        LocationDataEntity locationDataEntity;

        List<LocationDataEntity.ExtraEntity> entityExtra = null;
        Long id = location.getId();
        String name = location.getName();
        String countryCode = location.getCountryCode();
        float latitude = location.getLatitude();
        float longitude = location.getLongitude();
        LocationDataEntity.PositionEntity position = new LocationDataEntity.PositionEntity(latitude, longitude);
        Integer weatherStationId = location.getWeatherStationId();
        Province province = location.getProvince();
        LocationDataEntity.FoadEntity foad;
        // A null province gives a null foad, which the converter reads back as no province.
        if (province != null) {
            foad = new LocationDataEntity.FoadEntity(province.getName(), province.getCode());
        } else {
            foad = null;
        }

        String countryName = location.getCountryName();
        appExtra = location.getExtra();
        // A null extra list stays null rather than becoming empty, matching how the converter
        // reads it.
        if (appExtra != null) {
            ArrayList<LocationDataEntity.ExtraEntity> extraList = new ArrayList<>(CollectionUtils2.sizeOrDefault(appExtra, 10));

            for(Iterator<Location.Extra> iterator = appExtra.iterator(); iterator.hasNext();) {
                Location.Extra it = iterator.next();
                LocationDataEntity.ExtraEntity entityExtraItem = new LocationDataEntity.ExtraEntity(it.getType(), it.getKey());
                extraList.add(entityExtraItem);
            }

            entityExtra = extraList;
        }

        // Only these eight values are stored; the isCurrent flag and the id match that the
        // converter takes from its arguments are not part of the entity.
        locationDataEntity = new LocationDataEntity(id, name, countryCode, position, weatherStationId, foad, countryName, entityExtra);
        return locationDataEntity;
    }
}
