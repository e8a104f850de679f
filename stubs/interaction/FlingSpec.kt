// Stand-in for Compose's FlingBehavior (androidx.compose.foundation.gestures), under the invented
// name its one caller uses; the stand-in lists never fling, so nothing calls into it.
package interaction

interface FlingSpec
