/*
 * Sealed, so a when over header rows can cover each subclass exhaustively.
 */
package nl.elletec.buienradar.ui.today.forecast.header.model

sealed class ForecastHeaderModelType
