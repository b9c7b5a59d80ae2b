// Stand-in for the RSS parser library com.prof18.rssparser (version 6 is not served by the
// registry): the channel and item data classes the app reads.
package com.prof18.rssparser

data class RssChannel(val title: String?, val items: List<RssItem>)

data class RssItem(
    val title: String?,
    val description: String?,
    val pubDate: String?,
    val content: String?,
    val image: String?
)
