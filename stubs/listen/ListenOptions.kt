// Stand-in for Firestore's listen options (com.google.firebase.firestore.core.EventManager.ListenOptions),
// under the invented name the code uses: which metadata-only changes a listener hears.
package listen

class ListenOptions {
    @JvmField
    var includeDocumentMetadataChanges = false

    @JvmField
    var includeQueryMetadataChanges = false

    @JvmField
    var waitForSyncWhenOnline = false
}
