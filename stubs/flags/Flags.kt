// Stand-in for Firestore's MutableDocument state test (com.google.firebase.firestore.model), as an extension.
package flags

import documents.DocumentState

fun DocumentState.hasFlag(flag: Int): Boolean = flags and flag != 0
