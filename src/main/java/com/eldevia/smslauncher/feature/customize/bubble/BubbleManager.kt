/*
 * Holds three parallel lists of drawable resource ids for bubble styles: plain incoming, incoming
 * with a border, and outgoing. The init block gives each list eight entries, and a style is named
 * by its position. Position 0 holds a message_only variant, and positions 1 to 7 hold bubble_1 to
 * bubble_7. Callers index all three lists with the same value, so they must keep the same length
 * and order.
 */
package com.eldevia.smslauncher.feature.customize.bubble

import app.genius.messenger.sms.messages.R

object BubbleManager {

    /**
     * The public property refers to this same list object but is typed read-only, so only this
     * object can add entries.
     */
    private val incomingBubblesList: MutableList<Int> = mutableListOf()
    val incomingBubbles: List<Int> = incomingBubblesList

    private val incomingBubblesWithBorderList: MutableList<Int> = mutableListOf()
    val incomingBubblesWithBorder: List<Int> = incomingBubblesWithBorderList

    private val outgoingBubblesList: MutableList<Int> = mutableListOf()
    val outgoingBubbles: List<Int> = outgoingBubblesList

    init {
        // Entries must go in index order, because adding or removing one shifts every later style
        // and changes what a stored index refers to.
        incomingBubblesList.add(R.drawable.message_only)
        incomingBubblesList.add(R.drawable.bubble_1_incoming)
        incomingBubblesList.add(R.drawable.bubble_2_incoming)
        incomingBubblesList.add(R.drawable.bubble_3_incoming)
        incomingBubblesList.add(R.drawable.bubble_4_incoming)
        incomingBubblesList.add(R.drawable.bubble_5_incoming)
        incomingBubblesList.add(R.drawable.bubble_6_incoming)
        incomingBubblesList.add(R.drawable.bubble_7_incoming)

        incomingBubblesWithBorderList.add(R.drawable.message_only_with_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_1_incoming_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_2_incoming_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_3_incoming_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_4_incoming_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_5_incoming_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_6_incoming_border)
        incomingBubblesWithBorderList.add(R.drawable.bubble_7_incoming_border)

        // Outgoing position 0 reuses the same message_only drawable as incoming, so style 0 looks
        // the same on both sides.
        outgoingBubblesList.add(R.drawable.message_only)
        outgoingBubblesList.add(R.drawable.bubble_1_outgoing)
        outgoingBubblesList.add(R.drawable.bubble_2_outgoing)
        outgoingBubblesList.add(R.drawable.bubble_3_outgoing)
        outgoingBubblesList.add(R.drawable.bubble_4_outgoing)
        outgoingBubblesList.add(R.drawable.bubble_5_outgoing)
        outgoingBubblesList.add(R.drawable.bubble_6_outgoing)
        outgoingBubblesList.add(R.drawable.bubble_7_outgoing)
    }
}
