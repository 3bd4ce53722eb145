// Stand-in for firebase-auth's AuthCredential (com.google.firebase.auth, not served by any registry): what FirebaseAuth signs in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
