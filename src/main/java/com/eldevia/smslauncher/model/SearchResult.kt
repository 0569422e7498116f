package com.eldevia.smslauncher.model

/**
 * A conversation matching a search; messages counts its messages whose body holds the query.
 */
data class SearchResult(
    val query: CharSequence,
    val conversation: Conversation,
    val messages: Int
)
