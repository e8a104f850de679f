// Invented name for kotlin's Result.throwOnFailure on a coroutine's raw result: a face on q9.e.E.
package result

object ScreenHelpers {
    @JvmStatic fun throwOnFailure(result: Any?) = q9.e.E(result)
}
