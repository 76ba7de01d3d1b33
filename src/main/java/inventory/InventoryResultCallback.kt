package inventory

/** The inventory search reply (kind 5 of MultiCallback) under the name its caller uses. */
typealias InventoryResultCallback = app.handler.MultiCallback
