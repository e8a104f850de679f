/*
 * Holds four shared button label bodies, each created once and drawing its own fixed text.
 */
package app.ui3

/**
 * Button labels ((RowScope, composer, changed) bodies, as CardButtonLabel) that the Java holders
 * wrap: the error dialogs' confirm button (FormFieldContent's TextButtons), the guest form's PDF
 * download and try-again buttons (TopBarStyles) and the task dialog's submit button.
 */
object DialogButtonLabels {
    @JvmField val ok = CardButtonLabel("OK")
    @JvmField val download = CardButtonLabel("Download")
    @JvmField val tryAgain = CardButtonLabel("Try Again")
    @JvmField val addTask = CardButtonLabel("Add Task")
}
