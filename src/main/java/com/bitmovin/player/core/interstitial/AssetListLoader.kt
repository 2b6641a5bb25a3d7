/*
 * Downloads an HLS interstitial asset list over HTTP and decodes it into an InterstitialAssetList,
 * reporting the outcome as an AssetListResult. One data source factory is built at construction,
 * and each loadAssetList call creates its own data source from it on the IO dispatcher, reads the
 * whole body and hands the UTF-8 text to parse. Warnings from the factory surface as player
 * warnings through the shared event emitter.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.core.deficiency.SourceWarningType
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.interstitials.InterstitialAssetList
import com.bitmovin.player.core.network.DataSourceProvider
import com.bitmovin.player.core.di.ProviderHolder
import com.bitmovin.player.core.source.DataSourceUrl
import com.bitmovin.player.core.source3.DownloadEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DataSourceRequest
import unnamed.DataSourceUtil
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Loads and parses the interstitial asset list.
 *
 * @param dataSourceProvider The data source provider.
 * @param eventEmitter The event emitter.
 */
internal class AssetListLoader(
  dataSourceProvider: DataSourceProvider,
  private val eventEmitter: EventEmitter2,
) : AssetListLoader2 {

  /**
   * Created once per loader and reused by every load; download events and warnings both go to the
   * same emitter.
   */
  private val dataSource = dataSourceProvider.createSource(
    httpRequestType = HttpRequestType.HlsInterstitialsAssetList,
    networkEngine = NetworkEngine.HttpURLConnection(),
    listener = { warningType, message ->
      emitWarning(warningType, message)
    },
    eventSink = DownloadEvents.playerEventListener(eventEmitter),
  )

  override suspend fun loadAssetList(url: String): AssetListResult = withContext(Dispatchers.IO) {
    val dataSourceRequest = DataSourceRequest(DataSourceUrl(url))
    val httpDataSource = dataSource.createDataSource()
    try {
      httpDataSource.open(dataSourceRequest)

      val data = java.io.ByteArrayOutputStream()
      val buffer = ByteArray(1024)
      var bytesRead: Int

      // Reads in 1024-byte chunks until read reports -1 for end of input.
      while (httpDataSource.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
        data.write(buffer, 0, bytesRead)
      }

      val dataBytes = data.toByteArray()
      val dataString = dataBytes.toString(Charsets.UTF_8)
      parse(dataString)
    } catch (error: IOException) {
      AssetListResult.Error(InterstitialError.NetworkError)
    } finally {
      DataSourceUtil.closeQuietly(httpDataSource)
    }
  }

  private fun emitWarning(warningType: SourceWarningType, message: String) {
    // The warning type is not forwarded: every warning is reported with the AdvertisingGeneral
    // code and the original message.
    eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message))
  }

  private fun parse(assetListData: String): AssetListResult = try {
    val resource: InterstitialAssetList =
      ProviderHolder.firstProvider.decodeFromString(assetListData, InterstitialAssetList.serializer())
    AssetListResult.Success(resource)
  } catch (error: CancellationException) {
    throw error
  } catch (error: Exception) {
    AssetListResult.Error(InterstitialError.ParseError)
  }
}
