package app.ui3

/**
 * The item list of CardComposables' sheet body (its else kind), keyed by [key] and drawn in
 * [color]. No caller builds that kind, and nothing says which items the key stands for, so the
 * list adds no items.
 */
class SheetItemsContent(
    val key: String,
    val color: Long
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
