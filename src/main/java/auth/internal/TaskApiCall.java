/*
 * Contract for a call that supplies its TaskMethod runner and a feature key string for its
 * operation.
 */
package auth.internal;

import apicall.TaskMethod;

public interface TaskApiCall<A, ResultT>{

    TaskMethod<A, ResultT> getRunner();

    String getFeatureKey();

}
