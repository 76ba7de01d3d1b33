package callbacks

/** The stock list's sub-category reply (default kind of MultiCallback) under the name its caller uses. */
typealias SubCategoryListCallback = app.handler.MultiCallback
