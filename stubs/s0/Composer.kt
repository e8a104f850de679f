// Obfuscated-package name for Compose's Composer: a face on s0.o_2, readable members included.
package s0

interface Composer : o_2 {
    /** end(isNode): true ends a node, false a replace group. */
    fun end(isNode: Boolean) = p(isNode)
}
