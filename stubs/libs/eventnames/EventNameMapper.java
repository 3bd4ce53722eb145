// Stand-in for play-services-measurement's event name table (not served): no name has a public form here.
package eventnames;

public final class EventNameMapper {
    public static String map(String name) {
        return null;
    }
}
