// Stand-in for the stark framework's fragment base; it binds DB's fields by id.
package stark.common.basic.base

import android.app.Activity
import android.app.Fragment
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.lang.reflect.ParameterizedType

abstract class BaseNoModelFragment<DB> : Fragment(), View.OnClickListener, OnItemClickListener {
    @JvmField var mActivity: Activity? = null
    @JvmField var mContext: Context? = null
    @JvmField var mDataBinding: DB? = null
    private var dialog: ProgressDialog? = null

    abstract fun getPageType(): Int
    abstract fun onCreate(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun onClickCallback(view: View)
    open fun onItemClickCallback(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = activity
        mContext = activity
        val view = inflater.inflate(onCreate(), container, false)
        mDataBinding = bind(this, view)
        initView()
        initData()
        return view
    }

    override fun onClick(v: View) = onClickCallback(v)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemClickCallback(adapter, view, position)

    fun startActivity(activity: Class<out Activity>) = startActivity(Intent(mContext, activity))

    fun showDialog(message: String) {
        dialog = ProgressDialog.show(mContext, null, message)
    }

    fun dismissDialog() = dialog!!.dismiss()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <DB> bind(owner: Any, view: View): DB {
            val type = (owner.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            val binding = type.getConstructor().newInstance()
            for (field in type.fields) {
                field.set(binding, view.findViewById(view.resources.getIdentifier(field.name, "id", view.context.packageName)))
            }
            return binding as DB
        }
    }
}
