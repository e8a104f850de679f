// Stand-in for a Firebase client's request body (library internals, FCM-like), under the name the app
// uses: a type only.
package payload

interface RequestPayload
