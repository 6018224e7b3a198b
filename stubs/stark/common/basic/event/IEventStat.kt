// Stand-in for the stark framework's stat interface.
package stark.common.basic.event

interface IEventStat {
    fun interface IStatEventCallback {
        fun onStatDone()
    }
}
