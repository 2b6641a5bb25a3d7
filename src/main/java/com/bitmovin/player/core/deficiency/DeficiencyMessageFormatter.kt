/*
 * Turns a deficiency code plus arguments into a message through ErrorMessages, with an instance
 * method that binds a Context and a companion form that takes one.
 */
package com.bitmovin.player.core.deficiency

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.WarningCode

internal class DeficiencyMessageFormatter(
    private val context: Context,
) {

    fun format(code: DeficiencyCode, vararg arguments: String) = format(context, code, *arguments)

    companion object {
        fun format(context: Context, code: DeficiencyCode, vararg arguments: String): String {
            // Any code that is neither ErrorCode nor WarningCode, or that has no message id,
            // yields an empty string.
            val id = when (code) {
                is ErrorCode -> ErrorMessages.getErrorMessageId(code)
                is WarningCode -> ErrorMessages.getWarningMessageId(code)
                else -> null
            }

            if (id != null) {
                return ErrorMessages.getFormattedMessage(context, id, *arguments)
            }

            return ""
        }
    }
}
