package api

/** The REST interface under the name the add-unit and add-sub-category listeners use. */
typealias AppServices = app.api.BillingApi
