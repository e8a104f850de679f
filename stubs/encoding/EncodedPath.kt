// Stand-in for Firestore's EncodedPath.encode (com.google.firebase.firestore.local), as an extension.
package encoding

import documents.ResourcePath

/** Each segment followed by the separator \u0001\u0001, as Firestore's SQLite rows key paths. */
fun ResourcePath.encodeAsString(): String = segments.joinToString("") { it + "\u0001\u0001" }
