/*
 * Converts a nullable Dealer navigation argument between route strings, Bundles and
 * SavedStateHandle. A non-null Dealer is turned into a route string by the injected serializer,
 * encoded for the route, and parsed back through the same serializer. Null travels as a fixed
 * marker that is checked before parsing. Bundle and saved-state access store the Dealer directly
 * as a Parcelable.
 */
package com.veltetra.sedox.configurator.view.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

private const val NULL_DEALER_NAV_ARG = "\u0002null\u0003"

// Route-encoded form of the null marker
private const val ENCODED_NULL_DEALER_NAV_ARG = "%02null%03"

val dealerNavType = DealerNavType(
    DefaultParcelableNavTypeSerializer(Dealer::class.java)
)

class DealerNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<Dealer?>() {

    override fun get(bundle: Bundle, key: String): Dealer? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: Dealer?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): Dealer? {
        if (value == NULL_DEALER_NAV_ARG) {
            return null
        }

        // The cast holds only if the serializer was built for Dealer, as in dealerNavType;
        // otherwise it throws ClassCastException.
        return stringSerializer.fromRouteString(value) as Dealer
    }

    override fun serializeValue(value: Dealer?): String {
        if (value == null) {
            return ENCODED_NULL_DEALER_NAV_ARG
        }

        return encodeForRoute(stringSerializer.toRouteString(value))
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Dealer? {
        return savedStateHandle[key]
    }
}
