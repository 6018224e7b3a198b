// Stand-in for the RecyclerView library: a LinearLayout with a view per item.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Here every item keeps a child view; the library's RecyclerView recycles views that go off
 * screen.
 */
class RecyclerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setLayoutManager(layoutManager: LinearLayoutManager) {
        orientation = layoutManager.orientation
    }

    fun setAdapter(adapter: Adapter) {
        adapter.recyclerView = this
        adapter.notifyDataSetChanged()
    }

    abstract class Adapter {
        var recyclerView: RecyclerView? = null

        abstract fun notifyDataSetChanged()
    }
}
