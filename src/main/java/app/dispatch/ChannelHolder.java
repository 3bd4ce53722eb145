/*
 * Carries an executor, an event source, a change listener and a store together; each reference is
 * final and is assigned once by the constructor, with no null checks.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public class ChannelHolder {
  public final Executor executor;
  public final sources.EventSource config;
  public final ChangeListener listener;
  public final storage.Store store;

  public ChannelHolder(
      Executor executor,
      sources.EventSource config,
      ChangeListener listener,
      storage.Store store) {
    this.executor = executor;
    this.config = config;
    this.listener = listener;
    this.store = store;
  }

}
