/*
 * Mutable box holding one string that code can set and read later.
 */
package auth.internal;

public class AuthValueHolder{

    public String value;

}
