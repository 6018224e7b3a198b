// Stand-in for the stark framework's stat and ad proxy (no ad service here): it records each event.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    public final List<String> events = new ArrayList<>();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        stat(activity, "event1", "shown");
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        stat(activity, "event5", "shown");
    }

    public void stat(Activity activity, String position, String result) {
        events.add(activity.getClass().getSimpleName() + " " + position + " " + result);
    }
}
