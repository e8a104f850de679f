// Stand-in for a Firebase client's request callback (library internals, FCM-like), under the name the
// app uses: a type only.
package callbacks

interface RequestCallback
