// Stand-in for Google Mobile Ads: no ad service can be reached here, so no ad ever loads.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    val isLoaded = false
    fun loadAd(request: AdRequest) {}
    fun show() {}
}

object MobileAds {
    fun initialize(context: Context, appId: String) {}
}
