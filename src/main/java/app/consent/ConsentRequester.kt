package app.consent

import app.core.AppContext

// Asks for notification permission, then marks consent as required and given and shares location
suspend fun ConsentRequester() {

	// The permission result is not awaited, so the flags below are set whether or not the user
	// grants it.
	AppContext.instance().notifications.requestPermission ( true )
	AppContext.instance ().consentRequired = true
	AppContext.instance().consentGiven = true
	AppContext.instance ().location.shared = true

}
