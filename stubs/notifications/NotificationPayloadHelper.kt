// Stand-in for Firestore's LocalSerializer (com.google.firebase.firestore.local) under the name
// TaskResultListener gives it: it holds the remote serializer.
package notifications

class NotificationPayloadHelper(val serializer: Any?)
