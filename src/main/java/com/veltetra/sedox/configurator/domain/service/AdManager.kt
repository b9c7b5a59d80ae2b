package com.veltetra.sedox.configurator.domain.service

/**
 * Picks the list rows that get an ad banner below them: every third row.
 */
object AdManager {
    private const val AD_INTERVAL = 3

    fun isAdPosition(index: Int): Boolean = index % AD_INTERVAL == AD_INTERVAL - 1
}
