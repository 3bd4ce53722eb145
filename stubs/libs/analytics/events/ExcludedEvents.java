// Stand-in for play-services-measurement's set of events that are not forwarded (not served): empty here.
package analytics.events;

import java.util.HashSet;
import java.util.Set;

final class ExcludedEvents {
    static final Set<String> names = new HashSet<>();
}
