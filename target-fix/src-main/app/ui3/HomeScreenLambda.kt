package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * One class serves two construction paths, and screenIndex picks the branch in invoke. host and
 * sheetData hold different types per path: a scope and a refresh callback, or a quiz sheet style
 * and config.
 */
class HomeScreenLambda {
    private val screenIndex: Int
    private val context: Context
    private val host: Any
    private val sheetData: Any
    private val sessionState: MutableState<*>
    private val uiState: MutableState<*>

    /**
     * Pass only 0 or 1 here. Any other index reaches the else branch, whose casts expect the
     * quiz-sheet types.
     */
    constructor(
        screenIndex: Int,
        context: Context,
        scope: CoroutineScope,
        sessionState: MutableState<*>,
        uiState: MutableState<*>,
        onRefresh: (Context, CoroutineScope, MutableState<*>, MutableState<*>) -> Unit
    ) {
        this.screenIndex = screenIndex
        this.context = context
        host = scope
        sheetData = onRefresh
        this.sessionState = sessionState
        this.uiState = uiState
    }

    constructor(
        sheetStyle: QuizResponsiveConfig,
        sheetConfig: QuizColors,
        context: Context,
        sessionState: MutableState<QuizBottomSheetState>,
        userClassState: MutableState<String>
    ) {
        // Any index other than 0 or 1 selects the quiz branch in invoke.
        screenIndex = 2
        host = sheetStyle
        sheetData = sheetConfig
        this.context = context
        this.sessionState = sessionState
        uiState = userClassState
    }

    /**
     * Each branch emits sibling elements with no layout of its own, so the calling layout arranges
     * them.
     */
    @Composable
    fun invoke() {
        when (screenIndex) {
            0 -> {
                val scope = host as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val onRefresh = sheetData as (Context, CoroutineScope, MutableState<*>, MutableState<*>) -> Unit
                IconButton(onClick = { onRefresh(context, scope, sessionState, uiState) }) {
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null, tint = Color.White)
                }
                // Index 0 (the test papers top bar) requires uiState to hold a ScreenState2. Any
                // other type throws ClassCastException on composition.
                if ((uiState.value as ScreenState2).isOffline) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(10.dp)
                            .background(Color(0xFFFF9800), CircleShape)
                    )
                    Text(
                        text = "Offline",
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
                if ((uiState.value as ScreenState2).isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
            }

            1 -> {
                val scope = host as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val onRefresh = sheetData as (Context, CoroutineScope, MutableState<*>, MutableState<*>) -> Unit
                IconButton(onClick = { onRefresh(context, scope, sessionState, uiState) }) {
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null, tint = Color.White)
                }
                // Index 1 requires uiState to hold a ScreenState3 instead.
                if ((uiState.value as ScreenState3).isOffline) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(10.dp)
                            .background(Color(0xFFFF9800), CircleShape)
                    )
                    Text(
                        text = "Offline",
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
                if ((uiState.value as ScreenState3).isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
            }

            else -> {
                // These casts hold only for the parameter types of the second constructor.
                @Suppress("UNCHECKED_CAST")
                val quizState = sessionState as MutableState<QuizBottomSheetState>
                @Suppress("UNCHECKED_CAST")
                val userClassState = uiState as MutableState<String>
                // `!!` throws when no subject is selected, so this branch must only compose once
                // one is set.
                val subject = quizState.value.selectedSubject!!
                // The launcher is keyed on context only. It reads both states when invoked, so it
                // does not need rebuilding when they change.
                val onStartQuiz = remember(context) { QuizLauncher(context, userClassState, quizState) }
                QuizScreens.SubjectSheet(
                    subject,
                    quizState.value,
                    { newState: QuizBottomSheetState -> quizState.value = newState },
                    host as QuizResponsiveConfig,
                    sheetData as QuizColors,
                    context,
                    userClassState.value,
                    { quizState.value = quizState.value.copy(showBottomSheet = false) },
                    onStartQuiz
                )
            }
        }
    }
}
