/*
 * Api client that hands out the auth service interface for calls to run against.
 */
package auth.internal;

import api.Api;

public interface AuthServiceClient extends Api.Client{

    AuthServiceInterface getService();

}
