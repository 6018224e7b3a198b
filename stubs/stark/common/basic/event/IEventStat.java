// Stand-in for the stark framework's stat interface.
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatDone();
    }
}
