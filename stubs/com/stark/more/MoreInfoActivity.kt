// Stand-in for the More screen library's activity.
package com.stark.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.holder.CallbackHolder
import com.stark.more.entity.MoreItem

class MoreInfoActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this, null)
        val adapter = MoreItemAdapter()
        adapter.setOnItemClickListener(CallbackHolder(7, this, adapter))
        list.setAdapter(adapter)
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, applicationInfo.loadLabel(packageManager))
        adapter.setList(listOf(MoreItem("Share", Intent.createChooser(share, "Share"))))
        setContentView(list)
    }
}
