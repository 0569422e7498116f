/*
 * Checks the text MessageDetailsFormatter builds for a message. Expected timestamps come from the
 * same DateFormatter, so the assertions do not depend on locale or time zone. Lines are joined
 * with newlines in a fixed order: type, party, times, error code.
 */
package com.eldevia.smslauncher.common.util

import android.provider.Telephony.Sms
import com.eldevia.smslauncher.model.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageDetailsFormatterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val dates = DateFormatter(context)
    private val formatter = MessageDetailsFormatter(context, dates)
    /**
     * Two instants one minute apart, so that the two times in each output differ.
     */
    private val t1 = 1_700_000_000_000L
    private val t2 = 1_700_000_060_000L

    @Test
    fun receivedSmsShowsSenderSentAndReceivedTimes() {
        val message = Message(address = "5550001", date = t2, dateSent = t1)
        // For an inbox message, date is shown as received and dateSent as sent; for the sent
        // message below, date is the sent time and dateSent the delivered time.
        assertEquals("Type: SMS\nFrom: 5550001\nSent: ${dates.getDetailedTimestamp(t1)}\nReceived: ${dates.getDetailedTimestamp(t2)}",
                formatter.format(message))
    }

    @Test
    fun sentSmsShowsRecipientSentAndDeliveredTimesAndErrorCode() {
        val message = Message(address = "5550001", boxId = Sms.MESSAGE_TYPE_SENT, date = t1, dateSent = t2, errorCode = 7)
        assertEquals("Type: SMS\nTo: 5550001\nSent: ${dates.getDetailedTimestamp(t1)}\n" +
                "Delivered: ${dates.getDetailedTimestamp(t2)}\nError code: 7", formatter.format(message))
    }

    @Test
    fun unsetFieldsAreLeftOut() {
        // An empty type gives no lines at all, while a sent message with nothing else set still
        // reports SMS as its type.
        assertEquals("", formatter.format(Message(type = "")))
        assertEquals("Type: SMS", formatter.format(Message(boxId = Sms.MESSAGE_TYPE_SENT)))
    }

    @Test
    fun mmsWithoutAReadablePduHasNoAddressesAndNoErrorCode() {
        // For MMS, the address and error code are dropped even when set, leaving only the received
        // time.
        assertEquals("Type: MMS\nReceived: ${dates.getDetailedTimestamp(t1)}",
                formatter.format(Message(type = "mms", address = "5550001", date = t1, errorCode = 3)))
    }
}
