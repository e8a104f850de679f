// Stand-in for kotlinx-coroutines-android's HandlerContext (the main-looper dispatcher): holds the
// Handler that its cancellation handle removes pending runnables from.
package app.callbacks

import android.os.Handler

class MainHandler(@JvmField val handler: Handler)
