// Invented name for Compose UI's VelocityTracker (androidx.compose.ui.input.pointer.util): a face on
// td.c_2; the Int is a constructor argument R8 left that the tracker doesn't use.
package td

class SharedRef(unused: Int) : c_2()
