// Stand-in for the Runnable a WorkManager worker posts to its executor, under the name the app uses;
// kind is R8's merge index (0 = run the controller's work).
package scheduling

class ControllerTask(private val controller: TaskController, private val kind: Int) : Runnable {
    override fun run() {
        controller.runWork()
    }
}
