package auth.internal;

import api.Listener;

/**
 * Bundles the success listener, failure listener and callback, all fixed at construction.
 */
public final class ListenerHolder<O extends AbstractApiOptions>{

    public final Listener<O> successListener;
    public final Listener<O> failureListener;
    public final ProjectMonthFragment callback;

    public ListenerHolder(Listener<O> successListener, Listener<O> failureListener, ProjectMonthFragment callback){
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.callback = callback;
    }

}
