// Stand-in for the More screen library's item.
package com.stark.more.entity

import android.app.Activity
import android.content.Intent

class MoreItem(val title: String, private val intent: Intent) {
    fun action(activity: Activity?) = activity!!.startActivity(intent)
}
