// Stand-in for the RecyclerView library's layout manager: the items' orientation.
package androidx.recyclerview.widget

import android.content.Context
import android.widget.LinearLayout

/**
 * reverseLayout is ignored here; the library's manager reverses the item order when it is true.
 */
class LinearLayoutManager(context: Context?, val orientation: Int, reverseLayout: Boolean) {
    companion object {
        const val HORIZONTAL = LinearLayout.HORIZONTAL
    }
}
