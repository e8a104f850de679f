// Invented name for Kotlin's IntRange (kotlin.ranges): a face.
package ranges

typealias IndexRange = IntRange
