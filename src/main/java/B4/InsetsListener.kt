package B4

/** AddProducts' root insets listener under the name it imports: see insets.InsetsListener. */
typealias InsetsListener = app.handler.MultiCallback
