/*
 * Fills a lazy list with one item per question of a TestSubject. Keys come from ItemKeyFunction
 * with a ValueLambdas(21) selector, content types from ItemContentTypes, and each row is drawn by
 * TextBookItemContent with the colours, quiz flag and click handler.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import composable.KeyedLambda
import lazy.ItemContentTypes

class QuestionListBuilder(
    val state: TestSubject,
    val textBackground: Long,
    val contentColor: Long,
    val questionColor: Long,
    val navigationColor1: Long,
    val navigationColor2: Long,
    val navigationColor3: Long,
    val isQuiz: Boolean,
    val onClick: Function1<Any?, Any?>) : Function1<Any?, Any?>
{
    /** Adds one list item per question of the subject. */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val questions = state.questions
        val keySelector = ValueLambdas(21)
        // questions must be a List, or this cast throws; an empty list adds no items.
        val size = (questions as List<*>).size
        val keys = ItemKeyFunction(0, keySelector, questions)
        val contentTypes = ItemContentTypes(questions, 2)
        val itemContent = TextBookItemContent(questions, textBackground, contentColor, questionColor,
                navigationColor1, navigationColor2, navigationColor3, isQuiz, onClick)
        scope.items(size, keys, contentTypes, KeyedLambda(-632812321, itemContent, true))
        return Unit
    }
}
