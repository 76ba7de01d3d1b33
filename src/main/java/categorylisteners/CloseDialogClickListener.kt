package categorylisteners

/** The dialog close listener under the name the image-remove dialogs use. */
typealias CloseDialogClickListener = app.dialog.DismissDialogClickListener
