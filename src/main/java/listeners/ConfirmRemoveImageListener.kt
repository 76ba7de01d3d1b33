package listeners

/** The image-remove confirmation (kinds 0 and 2 of ClickHandler) under the name DialogClickListener uses. */
typealias ConfirmRemoveImageListener = ClickHandler
