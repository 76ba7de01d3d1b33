package padding

/** InventoryActivity's header insets listener under the name it imports: see insets.InsetsListener. */
typealias InsetsPadding = app.handler.MultiCallback
