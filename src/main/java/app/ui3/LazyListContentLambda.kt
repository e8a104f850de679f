/*
 * Supplies the item content for note lists in one of three modes, fixed by whichever constructor
 * ran. Every constructor writes its arguments into the same six untyped fields, and invoke casts
 * them back according to mode, so a field's real type depends on the constructor. Modes 0 and 1
 * take a grouped note list plus the collapse state and pass a count, a key lambda, a content-type
 * lambda and a TextUtils item builder to the receiver. Mode 2 takes a screen model and sorts the
 * list held in the collapse state before passing it on without keys.
 */
package app.ui3

import android.content.Context
import c1.ContentTypeLambda
import hg.ListItemCallbacks
import ui.layout.ItemKeyLambda
import s0.s0_2

class LazyListContentLambda : Function1<Any?, Unit> {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke treats every value other than 0 and 1 as
     * mode 2.
     */
    val mode: Int
    val groupedNotes: Any?
    val collapsedCategories: s0_2<*>
    val config: Any?
    val colors: Any?
    val onCategoryToggle: Boolean
    val onNoteClick: Any?

    constructor(
        groupedNotes: List<*>,
        collapsedCategories: s0_2<*>,
        colors: ThemeColors5,
        config: GazetteLayoutConfig,
        onCategoryToggle: Boolean,
        onNoteClick: s0_2<*>
    ) {
        mode = 0
        this.groupedNotes = groupedNotes
        this.collapsedCategories = collapsedCategories
        this.colors = colors
        this.config = config
        this.onCategoryToggle = onCategoryToggle
        this.onNoteClick = onNoteClick
    }

    /**
     * Takes config before colors, the reverse of the mode-0 constructor, so the argument order
     * alone picks mode 0 or mode 1.
     */
    constructor(
        groupedNotes: List<*>,
        collapsedCategories: s0_2<*>,
        config: GazetteLayoutConfig,
        colors: ThemeColors5,
        onCategoryToggle: Boolean,
        onNoteClick: s0_2<*>
    ) {
        mode = 1
        this.groupedNotes = groupedNotes
        this.collapsedCategories = collapsedCategories
        this.config = config
        this.colors = colors
        this.onCategoryToggle = onCategoryToggle
        this.onNoteClick = onNoteClick
    }

    constructor(
        collapsedCategories: s0_2<*>,
        model: ListScreenModel,
        onCategoryToggle: Boolean,
        context: Context,
        callbacks: ListItemCallbacks,
        actions: ListScreenActions
    ) {
        // In this mode the fields hold other things: groupedNotes holds the model, onNoteClick the
        // context, colors the callbacks and config the actions. The else branch of invoke casts
        // them back in exactly this pairing.
        mode = 2
        this.collapsedCategories = collapsedCategories
        this.groupedNotes = model
        this.onCategoryToggle = onCategoryToggle
        this.onNoteClick = context
        this.colors = callbacks
        this.config = actions
    }

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val notes = this.groupedNotes as List<*>
                val colors = this.colors as ThemeColors5
                val config = this.config as GazetteLayoutConfig
                val onNoteClick = this.onNoteClick as s0_2<*>

                // The receiver type depends on the mode: mode 0 casts it to d0.e, while modes 1
                // and 2 cast it to b0.i. A receiver of the wrong type throws ClassCastException
                // here.
                val gridScope = receiver as d0.e
                val state = this.collapsedCategories
                val keyOf = ColorDrawableUtils1(state, 6)
                val size = notes.size
                val key = ItemKeyLambda(15, keyOf, notes)
                val contentType = ContentTypeLambda(3, notes)
                val itemContent = TextUtils(notes, colors, config, onCategoryToggle, state, onNoteClick)

                gridScope.b0(size, key, contentType, a1.d_2(-886456479, itemContent, true))
            }
            1 -> {
                val notes = this.groupedNotes as List<*>
                val config = this.config as GazetteLayoutConfig
                val colors = this.colors as ThemeColors5
                val onNoteClick = this.onNoteClick as s0_2<*>

                val lazyListScope = receiver as b0.i
                val state = this.collapsedCategories
                val keyOf = ColorDrawableUtils1(state, 5)
                val size = notes.size
                val key = ItemKeyLambda(16, keyOf, notes)
                val contentType = ContentTypeLambda(4, notes)
                val itemContent = TextUtils(notes, config, colors, onCategoryToggle, state, onNoteClick)

                lazyListScope.b0(size, key, contentType, a1.d_2(-632812321, itemContent, true))
            }
            else -> {
                val model = this.groupedNotes as ListScreenModel
                val context = this.onNoteClick as Context
                val callbacks = this.colors as ListItemCallbacks
                val actions = this.config as ListScreenActions

                val lazyListScope = receiver as b0.i
                // Reads the current list from the collapse-state holder's value and sorts a copy
                // with ItemComparator(2), leaving the holder's list as it is. With three entries,
                // three items are passed in sorted order.
                val value = this.collapsedCategories.value as List<*>
                val sorted = value.sortedWith(ItemComparator(2))
                val size = sorted.size
                val contentType = ContentTypeLambda(2, sorted)
                val itemContent = TextUtils(sorted, model, onCategoryToggle, context, callbacks, actions)

                // Passes null where modes 0 and 1 pass a key lambda.
                lazyListScope.b0(size, null, contentType, a1.d_2(-632812321, itemContent, true))
            }
        }
    }
}
