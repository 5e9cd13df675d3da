/*
 * Stand-in for the maker's statistics and ad proxy (stark.common, not served): ads and statistics
 * are not rebuilt, so statEvent1 leaves the ad container empty.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
