// Stand-in for the result a Firebase client's task yields (library internals, FCM-like), under the
// name the app uses: a type only.
package results

interface TaskResult
