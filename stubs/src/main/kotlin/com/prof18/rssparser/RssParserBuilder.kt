// Stand-in for the RSS parser library com.prof18.rssparser (version 6 is not served by the
// registry): builds an RssParser around an OkHttp Call.Factory and a body charset.
package com.prof18.rssparser

import java.nio.charset.Charset
import okhttp3.Call

class RssParserBuilder(
    private val callFactory: Call.Factory,
    private val charset: Charset
) {
    fun build(): RssParser = RssParser(callFactory, charset)
}
