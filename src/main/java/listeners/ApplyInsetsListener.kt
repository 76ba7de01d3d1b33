package listeners

/**
 * The category image adapter under the name the image-remove dialogs of DialogClickListener use;
 * its host is the add or edit category screen.
 */
typealias ApplyInsetsListener = MultiTypeAdapter
