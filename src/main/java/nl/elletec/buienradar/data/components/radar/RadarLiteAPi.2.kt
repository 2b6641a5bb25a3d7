package nl.elletec.buienradar.data.components.radar

/**
 * Forwards five fields by position; skip and isLiteApi are never sent.
 */
suspend fun RadarLiteAPi.getRadar(requestEntity: RadarRequestEntity): RadarImageEntity? {
    return getRadar(
        requestEntity.id, requestEntity.history, requestEntity.forecast, requestEntity.startIndex, requestEntity.subType
    )
}
