/*
 * Converts a nullable Dealer array navigation argument to and from a route string. Each Dealer is
 * serialized by the injected serializer, and the pieces are joined with "%2C" and wrapped in
 * brackets. parseValue undoes this by stripping the brackets and splitting on the same separator.
 * Null travels as a fixed marker, and Bundles and SavedStateHandle hold the array as Parcelables.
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

private const val NULL_STRING_ARG = "\u0002null\u0003"

// Route-encoded form of the null marker
private const val ENCODED_NULL_STRING_ARG = "%02null%03"

val dealerArrayNavType = DealerArrayNavType(
    DefaultParcelableNavTypeSerializer(Dealer::class.java)
)

class DealerArrayNavType(private val serializer: DestinationsNavTypeSerializer<Parcelable>) : DestinationsNavType<Array<Dealer>?>() {
    override fun put(bundle: Bundle, key: String, value: Array<Dealer>?) {
        bundle.putParcelableArray(key, value)
    }

    override fun get(bundle: Bundle, key: String): Array<Dealer>? {
        @Suppress("UNCHECKED_CAST")
        return bundle.getParcelableArray(key) as Array<Dealer>?
    }

    override fun parseValue(value: String): Array<Dealer>? {
        if (value == NULL_STRING_ARG) {
            return null
        }
        // Handled separately because splitting the empty body of "[]" would yield one empty
        // element, which would then be passed to fromRouteString.
        if (value == "[]") {
            return arrayOf()
        }
        // Drops the first and last characters, so the value must be bracketed: "[a%2Cb]" becomes
        // "a%2Cb" and splits into "a" and "b", giving two Dealers.
        val list = value.subSequence(1, value.length - 1).split("%2C")
        return Array(list.size) { index -> serializer.fromRouteString(list[index]) as Dealer }
    }

    override fun serializeValue(value: Array<Dealer>?): String {
        if (value == null) {
            return ENCODED_NULL_STRING_ARG
        }

        return encodeForRoute("[" + value.joinToString("%2C") { serializer.toRouteString(it) } + "]")
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Array<Dealer>? {
        return savedStateHandle[key]
    }
}
