/*
 * Immutable bundle of a success listener, a failure listener and an ApiCallback for one option
 * type. AuthInitializer's future yields one of these for AuthApiOptions.
 */
package auth.internal;

import api.Listener;

public final class ListenerHolder<O extends AbstractApiOptions>{

    public final Listener<O> successListener;
    public final Listener<O> failureListener;
    public final ApiCallback callback;

    public ListenerHolder(Listener<O> successListener, Listener<O> failureListener, ApiCallback callback){
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.callback = callback;
    }

}
