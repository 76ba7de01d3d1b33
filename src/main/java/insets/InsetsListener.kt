/*
 * Gives the shared MultiCallback three more names, so a caller importing any one of them gets the
 * same listener that pads views clear of the system bars.
 */
package insets

/**
 * A screen's root insets listener ([kind][app.handler.MultiCallback.kind] names the screen) under
 * the names its callers import: the merged MultiCallback, whose onApplyWindowInsets pads the view
 * clear of the system bars, as the other screens' MultiCallback(kind) listeners do.
 */
typealias InsetsListener = app.handler.MultiCallback
typealias InsetsHandler = app.handler.MultiCallback
typealias PaddingInsetsListener = app.handler.MultiCallback
