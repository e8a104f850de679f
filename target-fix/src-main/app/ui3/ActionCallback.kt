package app.ui3

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import com.renletec.notes.MainActivity
import com.renletec.notes.SplashScreen
import app.util.CommonUtils

/**
 * Dispatches on kind; target and state are cast to the types each kind expects, so a mismatched
 * kind fails with ClassCastException only when invoked. The ignored argument is never stored.
 */
class ActionCallback(
    val target: Any?,
    ignored: Int,
    val kind: Int,
    val state: Any?,
) : Function2<Any?, Any?, Unit> {

    constructor(callback: Function2<*, *, *>, state: MutableState<*>) : this(
        target = callback,
        ignored = 0,
        kind = 0,
        state = state,
    )

    constructor(state: MutableState<*>, selectedTab: MutableIntState) : this(
        target = selectedTab,
        ignored = 0,
        kind = 2,
        state = state,
    )

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (String, String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val showSheet = state as MutableState<Boolean>
                val name = p1 as String
                val selectedClass = p2 as String

                // Closes the sheet before running the callback, so it stays hidden even if the
                // callback throws.
                showSheet.value = false
                callback(name, selectedClass)
            }

            1 -> {
                val activity = target as MainActivity
                @Suppress("UNCHECKED_CAST")
                val isDrawerOpen = state as MutableState<Boolean>
                val composer = p1 as Composer

                activity.MainScaffold(isDrawerOpen, composer as runtime.Composer, updateChangedFlags(49))
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val showSupportWhatsApp = state as MutableState<Boolean>
                val selectedTab = target as MutableIntState
                val index = p1 as Int
                val item = p2 as BottomNavItem

                // The support item opens the support prompt instead of switching tabs, leaving the
                // selected tab unchanged.
                if (item.route == "support") {
                    showSupportWhatsApp.value = true
                } else if (selectedTab.intValue != index) {
                    Log.d("MainActivity", "Tab changed from ${selectedTab.intValue} to $index")
                    selectedTab.intValue = index
                }
            }

            3 -> {
                val questions = target as QuizResultData
                @Suppress("UNCHECKED_CAST")
                val onClose = state as () -> Unit
                val composer = p1 as Composer

                CommonUtils.renderResultsScreen(questions = questions, onClose = onClose, composer = composer, changed = updateChangedFlags(1))
            }

            else -> {
                val splash = target as SplashScreen
                val content = state as ComposableLambda

                // ThemedContent is written in the source style and reads the running composer
                // itself; the content lambda is handed that same composer when it runs.
                splash.ThemedContent { content.invoke(androidx.compose.runtime.currentComposer, 1) }
            }
        }
    }
}
