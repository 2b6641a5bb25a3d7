package nl.elletec.videoplayer.rtlxl

import android.os.Bundle
import nl.elletec.videoplayer.rtlxl.config.Config

private const val ARG_CONFIG = "config"

private const val ARG_UUID = "uuid"

private const val ARG_PROGRESS = "progress"

/**
 * Reads back null when the bundle holds no config entry.
 */
private var Bundle.config: Config?
  get() = getParcelable(ARG_CONFIG)
  set(`value`) {
    putParcelable(ARG_CONFIG, value)
  }

/**
 * A missing progress entry reads as 0, so a fresh start and a saved position of 0 look the same.
 */
private var Bundle.progress: Long
  get() = getLong(ARG_PROGRESS, 0L)
  set(`value`) {
    putLong(ARG_PROGRESS, value)
  }

private var Bundle.uuid: String?
  get() = getString(ARG_UUID, null)
  set(`value`) {
    putString(ARG_UUID, value)
  }
