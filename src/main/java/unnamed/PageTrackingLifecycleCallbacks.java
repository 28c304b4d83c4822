/*
 * Reports page-enter and page-leave events for fragments to a shared TrackHost, keyed by each
 * fragment's simple class name. Resume stores the enter time and, if tracking is on, pushes the
 * name onto pageStack and reports enterPage linked to the previous top page's event id. Pause
 * removes the enter time and reports leavePage with the stay duration, linked to that page's enter
 * event id. Both callbacks change TrackHost's maps, stack and counter directly.
 */
package unnamed;

import com.valrera.petpal.core.entity.track.TrackReportEventDataRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public final class PageTrackingLifecycleCallbacks extends FragmentLifecycleCallbacks {
    public final TrackHost tracker;

    public PageTrackingLifecycleCallbacks(TrackHost trackHost) {
        this.tracker = trackHost;
    }

    @Override
    public final void onFragmentPaused(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        String name = fragment.getClass().getSimpleName();
        TrackHost trackHost = this.tracker;
        // remove lets each enter time count once; a pause with no recorded time, such as a second
        // pause in a row, reports nothing.
        Long enterTime = (Long) trackHost.pageEnterTimes.remove(name);
        if (enterTime != null) {
            long longValue = enterTime;
            long currentTimeMillis = System.currentTimeMillis();
            // For example, resumed at 1000 and paused at 3500 gives 2500 ms.
            long duration = currentTimeMillis - longValue;
            if (trackHost.enabled) {
                StringBuilder sb = new StringBuilder();
                sb.append(trackHost.sessionPrefix);
                sb.append("_event_");
                // The counter advances only while tracking is on; prefix "s" with counter 4 yields
                // "s_event_5".
                long counter = trackHost.eventCounter + 1;
                trackHost.eventCounter = counter;
                sb.append(counter);
                String eventId = sb.toString();
                String pageName = (String) trackHost.pageNames.get(name);
                LinkedHashMap pageEventIds = trackHost.pageEventIds;
                String enterEventId = (String) pageEventIds.get(name);
                ArrayList pageStack = trackHost.pageStack;
                if (!pageStack.isEmpty()) {
                    // Removes the top entry if there is one; an empty stack is left as it is.
                    pageStack.remove(pageStack.size() - 1);
                }
                trackHost.lastEventId = eventId;
                trackHost.reportEvent(trackHost.buildEvent(eventId, "leavePage", currentTimeMillis, enterEventId, new TrackReportEventDataRequest(null, pageName, Long.valueOf(duration), null)));
            }
        }
    }

    @Override
    public final void onFragmentResumed(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        String name = fragment.getClass().getSimpleName();
        long currentTimeMillis = System.currentTimeMillis();
        TrackHost trackHost = this.tracker;
        // Recorded even when tracking is off, so a later pause can still pair with it; another
        // fragment of the same class overwrites this time.
        trackHost.pageEnterTimes.put(name, Long.valueOf(currentTimeMillis));
        LinkedHashMap pageEventIds = trackHost.pageEventIds;
        ArrayList pageStack = trackHost.pageStack;
        if (trackHost.enabled) {
            StringBuilder sb = new StringBuilder();
            sb.append(trackHost.sessionPrefix);
            sb.append("_event_");
            long counter = trackHost.eventCounter + 1;
            trackHost.eventCounter = counter;
            sb.append(counter);
            String eventId = sb.toString();
            // Read before this page is pushed, so it names the page below; with an empty stack
            // both the previous page and its event id are null.
            String previousPage = (String) CollectionsKt.lastOrNull(pageStack);
            String previousEventId = previousPage != null ? (String) pageEventIds.get(previousPage) : null;
            pageStack.add(name);
            trackHost.pageKeys.put(name, name);
            pageEventIds.put(name, eventId);
            trackHost.pageNames.put(name, name);
            trackHost.lastEventId = eventId;
            trackHost.reportEvent(trackHost.buildEvent(eventId, "enterPage", currentTimeMillis, previousEventId, new TrackReportEventDataRequest(previousPage, name, null, null)));
        }
    }
}
