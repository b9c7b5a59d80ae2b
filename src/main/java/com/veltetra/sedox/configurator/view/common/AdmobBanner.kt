/*
 * Embeds a Google Mobile Ads banner in Compose by building the AdView once in the AndroidView
 * factory and requesting an ad right away.
 */
package com.veltetra.sedox.configurator.view.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdmobBanner(modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                // Width follows the container through FULL_WIDTH, while the height stays fixed at
                // 60 dp.
                setAdSize(AdSize(AdSize.FULL_WIDTH, 60))
                setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = modifier.fillMaxWidth()
    )
}
