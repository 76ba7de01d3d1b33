package app.consent

import app.core.AppContext

// Asks for notification permission, then marks consent as required, and as given with location
// shared only when the user grants it
suspend fun ConsentRequester() {

	val granted = AppContext.instance().notifications.requestPermission ( true ) == true
	AppContext.instance ().consentRequired = true
	AppContext.instance().consentGiven = granted
	AppContext.instance ().location.shared = granted

}
