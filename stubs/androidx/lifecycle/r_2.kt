// Obfuscated name for the block that LifecycleCoroutineScopeImpl.register launches (androidx.lifecycle,
// the served lifecycle-common jar): a face whose body hands on to register(). Selector 6 is another
// lambda merged into the class: DataStore Preferences' getShouldRunMigration(keysToMigrate).
package androidx.lifecycle

import androidx.datastore.migrations.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Built as (scope, completion, selector); the selector is R8's merge index (0 here). */
class r_2(private val scope: s_2?, completion: Continuation<*>?, selector: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var keysToMigrate: Set<String> = MIGRATE_ALL_KEYS

    /** Selector 6: the shouldRunMigration check over [keysToMigrate]. */
    constructor(keysToMigrate: Set<String>, completion: Continuation<*>?, selector: Int) : this(null, completion, selector) {
        this.keysToMigrate = keysToMigrate
    }

    /** Migrate all keys always; else only while some chosen key is missing from [current]. */
    fun shouldMigrate(current: Preferences): Boolean {
        if (keysToMigrate === MIGRATE_ALL_KEYS) return true
        val currentKeys = current.asMap().keys.map { it.name }
        return keysToMigrate.any { it !in currentKeys }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        scope?.register()
        return Unit
    }
}
