// Obfuscated name for kotlin.Unit: a face whose field a is Unit.
package ff

object p_2 {
    @JvmField
    val a: Unit = Unit
}
