// Stand-in for the SSO sign-in service: no identity server is run here. It signs the user in at the
// identity address it is given at once, with no sign-in page, so that the sign-in code can run.
package com.ixlanex.stubs

object SsoSignIn {
    /** Signs in at [identityUrl] as client [clientId]; [onSignedIn] runs once the user is signed in. */
    fun signIn(identityUrl: String, clientId: String, onSignedIn: () -> Unit) {
        onSignedIn()
    }
}
