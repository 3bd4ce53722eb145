/*
 * Callbacks reporting a channel's item count and availability, or the index of a removed item.
 */
package app.dispatch;

public interface ChangeListener {

    void notifyChanged(channel.Channel sender, int itemCount, boolean available);

    void notifyRemoved(channel.Channel sender, int index);

}
