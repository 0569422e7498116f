/*
 * Builds a multi-line, readable summary of one message from string resources: its type, its sender
 * or recipients, its sent, received or delivered times, and an SMS error code. SMS addresses come
 * from the message itself, while other messages have their PDU loaded from the message's uri so
 * that its from and to headers can be read. Each line is added only when its value is present, and
 * the finished text is trimmed.
 */
package com.eldevia.smslauncher.common.util

import android.content.Context
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.model.Message
import com.eldevia.smslauncher.util.tryOrNull
import com.google.android.mms.pdu_alt.EncodedStringValue
import com.google.android.mms.pdu_alt.MultimediaMessagePdu
import com.google.android.mms.pdu_alt.PduPersister
import java.util.Locale
import javax.inject.Inject

class MessageDetailsFormatter @Inject constructor(
    private val context: Context,
    private val dateFormatter: DateFormatter
) {

    fun format(message: Message): String {
        val stringBuilder = StringBuilder()

        // A blank type adds no line, and any other type is upper-cased with the default locale.
        message.type.takeIf { it.isNotBlank() }?.let {
            stringBuilder.append(context.getString(R.string.compose_details_type, it.uppercase(Locale.getDefault()))).appendLine()
        }

        if (message.isSms()) {
            // An SMS has a single address, so it is shown as "from" for an incoming message and as
            // "to" for one sent by me, which means at most one of these two lines appears.
            message.address.takeIf { it.isNotBlank() && !message.isMe() }?.let {
                stringBuilder.append(context.getString(R.string.compose_details_from, it)).appendLine()
            }

            message.address.takeIf { it.isNotBlank() && message.isMe() }?.let {
                stringBuilder.append(context.getString(R.string.compose_details_to, it)).appendLine()
            }
        } else {
            // A null PDU leaves out both address lines below.
            val pdu = tryOrNull { PduPersister.getPduPersister(context).load(message.uri) as MultimediaMessagePdu }

            pdu?.from?.string
                ?.takeIf { it.isNotBlank() }
                ?.let { stringBuilder.append(context.getString(R.string.compose_details_from, it)).appendLine() }

            // All recipients are joined into one string, so a group message still gives a single
            // "to" line.
            pdu
                ?.to
                ?.let { EncodedStringValue.concat(it) }
                ?.takeIf { it.isNotBlank() }
                ?.let { stringBuilder.append(context.getString(R.string.compose_details_to, it)).appendLine() }
        }

        // The two date fields are read by direction: for my messages, date is the sent time and
        // dateSent is the delivered time, while for incoming messages dateSent is the sent time
        // and date is the received time. Values of zero or less are skipped, and so is any
        // timestamp for which getDetailedTimestamp returns null.
        message.date.takeIf { it > 0 && message.isMe() }?.let {
            dateFormatter.getDetailedTimestamp(it)?.let { timestamp ->
                stringBuilder.append(context.getString(R.string.compose_details_sent, timestamp)).appendLine()
            }
        }

        message.dateSent.takeIf { it > 0 && !message.isMe() }?.let {
            dateFormatter.getDetailedTimestamp(it)?.let { timestamp ->
                stringBuilder.append(context.getString(R.string.compose_details_sent, timestamp)).appendLine()
            }
        }

        message.date.takeIf { it > 0 && !message.isMe() }?.let {
            dateFormatter.getDetailedTimestamp(it)?.let { timestamp ->
                stringBuilder.append(context.getString(R.string.compose_details_received, timestamp)).appendLine()
            }
        }

        message.dateSent.takeIf { it > 0 && message.isMe() }?.let {
            dateFormatter.getDetailedTimestamp(it)?.let { timestamp ->
                stringBuilder.append(context.getString(R.string.compose_details_delivered, timestamp)).appendLine()
            }
        }

        // An error code appears only for SMS and only when it is non-zero.
        message.errorCode.takeIf { it != 0 && message.isSms() }?.let {
            stringBuilder.append(context.getString(R.string.compose_details_error_code, it)).appendLine()
        }

        // The trim drops the newline left by the last appendLine.
        return stringBuilder.toString().trim()
    }

}
