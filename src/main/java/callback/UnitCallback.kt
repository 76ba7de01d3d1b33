package callback

/** The unit delete reply (kind 11 of MultiCallback) under the name DialogClickListener uses. */
typealias UnitCallback = app.handler.MultiCallback
