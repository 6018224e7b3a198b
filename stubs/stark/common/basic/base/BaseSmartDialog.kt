// Stand-in for the stark framework's dialog base, bound as BaseNoModelFragment binds.
package stark.common.basic.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

abstract class BaseSmartDialog<DB>(context: Context) : Dialog(context) {
    @JvmField protected var mDataBinding: DB? = null

    abstract fun getLayoutId(): Int
    abstract fun initView(view: View)
    abstract fun getGravity(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(getLayoutId(), null)
        setContentView(view)
        window!!.setGravity(getGravity())
        mDataBinding = BaseNoModelFragment.bind(this, view)
        initView(view)
    }
}
