package callbacks

/** A callback that does nothing: the value change of a read-only field (kind 10). */
class UnitCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
