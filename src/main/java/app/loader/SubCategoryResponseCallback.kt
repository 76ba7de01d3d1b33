package app.loader

/** The catalog's sub-category reply (kind 10 of MultiCallback) under the name its caller uses. */
typealias SubCategoryResponseCallback = app.handler.MultiCallback
