/*
 * Converts a nullable ArticleListItem navigation argument between route strings, Bundles and
 * SavedStateHandle. A non-null item becomes a route string through the injected serializer and is
 * parsed back through the same serializer. Null is sent as a fixed marker that parseValue checks
 * before any parsing. Bundle and saved-state access store the item directly as a Parcelable.
 */
package com.veltetra.sedox.configurator.view.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.veltetra.sedox.configurator.domain.model.ArticleListItem
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Sentinel compared against the incoming route value; a match yields null instead of calling the
 * serializer.
 */
private const val NULL_ARTICLE_NAV_ARG = "\u0002null\u0003"

// Route-encoded form of the null marker
private const val ENCODED_NULL_ARTICLE_NAV_ARG = "%02null%03"

val articleListItemNavType = ArticleListItemNavType(
    DefaultParcelableNavTypeSerializer(ArticleListItem::class.java)
)

class ArticleListItemNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<ArticleListItem?>() {

    override fun get(bundle: Bundle, key: String): ArticleListItem? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: ArticleListItem?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): ArticleListItem? {
        if (value == NULL_ARTICLE_NAV_ARG) {
            return null
        }

        // The cast assumes the serializer was built for ArticleListItem, as in
        // articleListItemNavType; a serializer for another type makes it throw ClassCastException.
        return stringSerializer.fromRouteString(value) as ArticleListItem
    }

    override fun serializeValue(value: ArticleListItem?): String {
        if (value == null) {
            return ENCODED_NULL_ARTICLE_NAV_ARG
        }

        return encodeForRoute(stringSerializer.toRouteString(value))
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): ArticleListItem? {
        return savedStateHandle[key]
    }
}
