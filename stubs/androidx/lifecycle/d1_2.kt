// Obfuscated name for Lifecycle's internal AtomicReference wrapper: a face on the
// java.util.concurrent.atomic.AtomicReference that Lifecycle.internalScopeRef holds.
package androidx.lifecycle

import java.util.concurrent.atomic.AtomicReference

class d1_2(@JvmField val a: AtomicReference<*>)
