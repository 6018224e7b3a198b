// Stand-in for the stark framework's resource bean.
package stark.common.bean

class StkResBean(val name: String, val url: String, val thumbUrl: String)
