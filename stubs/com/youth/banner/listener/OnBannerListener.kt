// Stand-in for the banner library's page tap listener.
package com.youth.banner.listener

interface OnBannerListener<T> {
    fun OnBannerClick(data: T, position: Int)
}
