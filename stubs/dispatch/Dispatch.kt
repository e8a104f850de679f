// Stand-ins for Firestore's Supplier (com.google.firebase.firestore.util.Supplier) and the executor
// later results are handed to, under the names TaskResultListener gives them.
package dispatch

interface TaskSupplier {
    fun get(): Any?
}

interface ResultDispatcher {
    fun dispatch(task: Runnable)
}
