/*
 * Base for API option objects that carries a shared enabled flag; the base clone simply delegates
 * to the subclass copy.
 */
package auth.internal;

import api.Api;

public abstract class AbstractApiOptions implements Api.ApiOptions, Cloneable{

    public boolean enabled;

    public abstract AbstractApiOptions copy();

    @Override
    public Object clone(){
        return copy();
    }

}
