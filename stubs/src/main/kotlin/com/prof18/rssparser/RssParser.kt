// Stand-in for the RSS parser library com.prof18.rssparser (version 6 is not served by the
// registry): fetches a feed with OkHttp and parses RSS 2.0 with the JDK's DOM parser.
package com.prof18.rssparser

import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Throws IOException for a non-success status or missing body, then reads the channel title plus
 * each item's title, description, pubDate, content:encoded and first matching image URL. Here
 * parse is private, whereas the library also offers a public parse of raw XML.
 */
class RssParser internal constructor(
    private val callFactory: Call.Factory,
    private val charset: Charset
) {
    suspend fun getRssChannel(url: String): RssChannel = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val xml = callFactory.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty body for $url")
            String(body.bytes(), charset)
        }
        parse(xml)
    }

    private fun parse(xml: String): RssChannel {
        val factory = DocumentBuilderFactory.newInstance()
        factory.isNamespaceAware = true
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        val doc = factory.newDocumentBuilder().parse(InputSource(StringReader(xml)))
        val channel = children(doc.documentElement).firstOrNull { it.localName == "channel" }
            ?: doc.documentElement
        val items = children(channel).filter { it.localName == "item" }.map { item ->
            RssItem(
                title = text(item, "title"),
                description = text(item, "description"),
                pubDate = text(item, "pubDate"),
                content = text(item, "encoded"), // content:encoded
                image = image(item)
            )
        }
        return RssChannel(text(channel, "title"), items)
    }

    private fun image(item: Element): String? {
        for (e in children(item)) {
            val url = e.getAttribute("url").takeIf { it.isNotBlank() }
            when (e.localName) {
                "enclosure" -> if (url != null && e.getAttribute("type").let { it.isEmpty() || it.startsWith("image") }) return url
                "content", "thumbnail" -> if (e.namespaceURI?.contains("media") == true && url != null) return url
                "image" -> return url ?: text(e, "url") ?: e.textContent.trim().ifEmpty { null }
            }
        }
        return null
    }

    private fun text(parent: Element, localName: String): String? =
        children(parent).firstOrNull { it.localName == localName }?.textContent?.trim()

    private fun children(parent: Element): List<Element> {
        val nodes = parent.childNodes
        return (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>()
    }
}
