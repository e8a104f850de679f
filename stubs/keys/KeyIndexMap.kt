// Invented name for Compose foundation's NearestRangeKeyIndexMap
// (androidx.compose.foundation.lazy.layout): the keys of the items in a range of a lazy layout.
package keys

/**
 * It only keeps its arguments, whereas Compose's map also looks up keys and indices.
 */
class KeyIndexMap(val nearestRange: IntRange, val content: app.lambda.IntervalContent)
