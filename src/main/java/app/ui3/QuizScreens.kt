/*
 * The quiz feature in Compose. QuizScreens holds the fixed colours, the phone layout configs and
 * the test types, and builds the subject home, the subject sheet, the test and the result screens.
 * The classes after it are smaller bodies those screens slot in. Data flows from Firestore into
 * state. The home's effects load the class and its subjects into uiState, and a chosen subject's
 * chapters are fetched into the sheet state. The test fetches the subject document, and QuizLoader
 * fills the question list. The screens remember their states once and pass them by reference to
 * helper lambdas, which write back into them.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ResultCallback
import app.parse.quizExtraction
import com.bumptech.glide.QuizUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The quiz collection a class reads (FirestoreContentLoader's quiz load). */
fun quizNameForClass(userClass: String): String = QuizUtils.collectionName(userClass)

/** The quiz screens' colours (home, sheet, test and its cards). */
class QuizColors(
    val background: Color,
    val surface: Color,
    val cardBackground: Color,
    val primary: Color,
    val onSurface: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val warning: Color,
    val cardColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val accentColor: Color,
    val headerText: Color
) {
    // Alias getters expose the same stored colours under the names other quiz code uses; they hold
    // no colour of their own.
    val primaryColor: Color get() = primary
    val surfaceColor: Color get() = surface
    val onSurfaceColor: Color get() = onSurface
}

/**
 * The quiz screens: the subject home (Quiz), its subject sheet with the test types and chapters,
 * the chapter fetch, and the test itself (QuizTest).
 */
object QuizScreens {
    /**
     * One fixed light palette that every screen in this object reads.
     */
    @JvmField
    val colors = QuizColors(
        background = Color(0xFFF5F7FB),
        surface = Color(0xFFFFFFFF),
        cardBackground = Color(0xFFFFFFFF),
        primary = Color(0xFF1E3A8A),
        onSurface = Color(0xFF111827),
        textPrimary = Color(0xFF111827),
        textSecondary = Color(0xFF6B7280),
        warning = Color(0xFFF59E0B),
        cardColor = Color(0xFFFFFFFF),
        titleColor = Color(0xFF111827),
        subtitleColor = Color(0xFF6B7280),
        accentColor = Color(0xFF6366F1),
        headerText = Color(0xFFFFFFFF)
    )

    /** The phone layout of the quiz home and sheet: two columns of subject cards in rows. */
    @JvmStatic
    fun layoutConfig(): QuizResponsiveConfig = QuizResponsiveConfig(
        2, 140f, 16f, 28f, 48f,
        16.sp.packedValue, 13.sp.packedValue, 20.sp.packedValue,
        16f, 12f, 24f, 16f, 2f, 6f, 10f,
        false, false, false
    )

    /** The phone layout of the test screen. */
    @JvmStatic
    fun testConfig(): QuizTestResponsiveConfig = QuizTestResponsiveConfig(
        16f, 16f, 16f,
        18.sp.packedValue, 16.sp.packedValue, 20.sp.packedValue, 14.sp.packedValue,
        14.sp.packedValue, 14.sp.packedValue, 16.sp.packedValue,
        32f, 14.sp.packedValue, 180f, 120f, 12f, 2f, 6f,
        false, false
    )

    /** The three test types, by id: the full test (25 questions), one chapter (10), custom. */
    @JvmField
    val testTypes: List<QuizTestType> = listOf(
        QuizTestType("full", "Full Test", "Questions from every chapter", Icons.Filled.PlayArrow, 0xFF1E3A8A, 25),
        QuizTestType("chapter", "Chapter Test", "Ten questions from one chapter", Icons.AutoMirrored.Filled.MenuBook, 0xFF10B981, 10),
        QuizTestType("custom", "Custom Test", "Pick chapters and the number of questions", Icons.Filled.Category, 0xFFF59E0B, 0)
    )

    /**
     * The quiz home (Quiz activity): the class's subjects, cached then from Firestore
     * (UserClassLoader 6, SubjectCacheLoader 5), and the subject sheet.
     */
    @JvmStatic
    @Composable
    fun QuizHome(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val firestore = remember { FirebaseFirestore.getInstance() }
        // Starts with an empty subject list and a null error, so nothing shows until a loader
        // writes a new state.
        val uiState = remember { mutableStateOf(QuizScreenState(emptyList(), true, false, null, false, false)) }
        // Holds a default class, and classLoaded stays false, until the effect given both states
        // changes them.
        val userClass = remember { mutableStateOf("Class 9th") }
        val classLoaded = remember { mutableStateOf(false) }
        // The sheet starts with no subject, an empty chapter list, empty strings and an empty set
        // of chosen chapters.
        val sheetState = remember {
            mutableStateOf(QuizBottomSheetState(null, false, emptyList(), "", false, "", emptySet()))
        }
        // One StoreLoadJob is kept for the screen's lifetime, so every rerun of the subject load
        // below gets the same job.
        val job = remember { StoreLoadJob(firestore, scope, quizExtraction, 5) }
        @Suppress("UNCHECKED_CAST")
        val anyState = uiState.let { it as MutableState<Any?> }
        // Keyed on Unit, so it runs once when the home enters composition.
        LaunchedEffect(Unit) { UserClassLoader(context, anyState, userClass, classLoaded, 6).invoke(this) }
        // Keyed on classLoaded and userClass, so the subject load starts again whenever the class
        // finishes loading or changes. LaunchedEffect cancels the previous run when a key changes.
        LaunchedEffect(classLoaded.value, userClass.value) {
            SubjectCacheLoader(context, job, classLoaded, userClass, uiState, 5).invoke(this)
        }
        // The fixed phone layout, built once per composition of the home.
        val layout = remember { layoutConfig() }
        val gridState = rememberLazyStaggeredGridState()
        val listState = rememberLazyListState()
        // QuizSubjectListContent builds the scaffold's body and is called at once with the
        // scaffold padding. It gets the Firestore instance and the sheet state along with the list
        // states.
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().background(colors.primary).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                    }
                    Text("Quiz", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                }
            }
        ) { padding ->
            QuizSubjectListContent(colors, layout, gridState, false, listState, firestore, uiState, userClass, sheetState, context)
                .invoke(padding)
        }
        // Drawn after the scaffold, outside it. It needs both the showError flag and a non-null
        // message, so a set flag with no message shows nothing.
        val error = uiState.value.errorMessage
        if (uiState.value.showError && error != null) {
            Text(error, color = colors.warning, modifier = Modifier.padding(16.dp))
        }
    }

    /** A subject card of the home grid: name, chapters and questions; a tap opens its sheet. */
    @JvmStatic
    @JvmName("SubjectCard")
    @Composable
    fun SubjectCard(
        subject: QuizSubject,
        cardColor: Color,
        titleColor: Color,
        subtitleColor: Color,
        accentColor: Color,
        config: QuizResponsiveConfig,
        enabled: Boolean,
        modifier: Any?,
        onClick: Any?,
        composer: Composer?,
        changed: Int
    ) {
        // onClick and modifier arrive without a type. onClick must be a function with no
        // arguments, or the cast throws, and a modifier that is not a Modifier falls back to the
        // plain Modifier.
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Any?
        Card(
            modifier = ((modifier as? Modifier) ?: Modifier).padding(4.dp).clickable(enabled = enabled) { click() },
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            // Padding and icon size come from the config in dp, while the text sizes are fixed
            // here.
            Column(modifier = Modifier.padding(config.cardPadding.dp)) {
                Icon(subject.subjectIcon, subject.subjectName, modifier = Modifier.size(config.iconSize.dp), tint = accentColor)
                Text(subject.subjectName, color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("${subject.totalChapters} Chapters", color = subtitleColor, fontSize = 13.sp)
                Text("${subject.totalQuestions} Questions", color = subtitleColor, fontSize = 13.sp)
            }
        }
    }

    /** The home grid's items: subjects one per cell (staggered) or in rows (ItemGridLambda). */
    @JvmStatic
    fun itemsContent(
        items: List<*>,
        userClass: MutableState<String>,
        colors: QuizColors,
        layout: QuizResponsiveConfig,
        staggered: Boolean,
        firestore: FirebaseFirestore,
        sheetState: MutableState<QuizBottomSheetState>
    ): (Any?) -> Unit = { scope ->
        if (staggered) {
            (scope as LazyStaggeredGridScope).items(items.size) { index ->
                ItemGridLambda(items, colors, layout, true, firestore, userClass, sheetState).invoke(this, index, currentComposer, 0)
            }
        } else {
            (scope as LazyListScope).items(items.size) { index ->
                ItemGridLambda(items, layout, colors, true, firestore, userClass, sheetState).invoke(this, index, currentComposer, 0)
            }
        }
    }

    /**
     * Fetches the chosen subject's document and lists its chapters into the sheet
     * (ResultCallback 2); the sheet shows loading until then.
     */
    @JvmStatic
    fun loadChapters(
        firestore: FirebaseFirestore,
        userClass: MutableState<*>,
        sheetState: MutableState<*>,
        subject: String
    ) {
        // Loading is switched on before the request is sent, so the sheet shows it at once. The
        // failure listener below switches it off. On success the document goes to ResultCallback
        // with the subject and the sheet state.
        @Suppress("UNCHECKED_CAST")
        val state = sheetState as MutableState<QuizBottomSheetState>
        state.value = state.value.copy(isLoadingChapters = true)
        // userClass is cast to String, so it must hold one. The collection name is the one
        // TestScreen reads, so both screens see the same documents.
        val collection = quizNameForClass(userClass.value as String)
        Log.d("Quiz", "Loading chapters of $subject from $collection")
        // The subject string is also the document id within the class's collection.
        firestore.collection(collection).document(subject).get()
            .addOnSuccessListener { ResultCallback(2, subject, state).invoke(it) }
            .addOnFailureListener { e ->
                Log.e("Quiz", "Error loading chapters for $subject", e)
                // Only the loading flag is reset, so chapters already in the sheet stay listed
                // after a failure.
                state.value = state.value.copy(isLoadingChapters = false)
            }
    }

    /**
     * The subject sheet: the subject header, the test types, the chapters for "chapter" and
     * "custom", the count and the start button (QuizListContent setup rows).
     */
    @JvmStatic
    @Composable
    fun SubjectSheet(
        subject: QuizSubject,
        sheet: QuizBottomSheetState,
        onStateChange: (QuizBottomSheetState) -> Unit,
        layout: QuizResponsiveConfig,
        colors: QuizColors,
        context: Context,
        userClass: String,
        onClose: () -> Unit,
        onStartQuiz: (String, List<String>, Int) -> Unit
    ) {
        // A LazyColumn whose items all come from QuizListContent; the 24 dp bottom padding leaves
        // room under the last row.
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            // Colours are passed as their packed values; isTablet is taken from the layout and
            // passed separately.
            QuizListContent(
                testTypes, sheet, layout, colors.primary.value, subject, colors.textPrimary.value,
                colors.textSecondary.value, layout.isTablet, onStateChange, onStartQuiz, context
            ).invoke(this)
        }
    }

    /** A test-type card of the sheet; the chosen type is outlined in its colour. */
    @JvmStatic
    @Composable
    fun TestTypeCard(
        type: QuizTestType,
        selected: Boolean,
        titleColor: Color,
        textColor: Color,
        config: QuizResponsiveConfig,
        enabled: Boolean,
        onClick: () -> Any?
    ) {
        // A selected card tints its background with the type's colour at 15% alpha; other cards
        // keep the palette's card colour. type.color is an ARGB Long turned into a Color.
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp).clickable(enabled = enabled) { onClick() },
            colors = CardDefaults.cardColors(containerColor = if (selected) Color(type.color).copy(alpha = 0.15f) else colors.cardBackground)
        ) {
            Column(modifier = Modifier.padding(config.cardPadding.dp)) {
                Text(type.title, color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(type.description, color = textColor, fontSize = 13.sp)
            }
        }
    }

    /** A chapter card of the "chapter" test: name, count and its own start button. */
    @JvmStatic
    @Composable
    fun ChapterCard(
        chapter: QuizChapter,
        textColor: Long,
        highlightColor: Long,
        subtitleColor: Long,
        config: QuizResponsiveConfig,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // Only the card shell; QuizChapterContent draws the chapter's name, count and start button
        // in the card's column scope.
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp),
            colors = CardDefaults.cardColors(containerColor = colors.cardBackground)
        ) {
            QuizChapterContent(config, textColor, onClick, chapter, highlightColor, subtitleColor)
                .invoke(this, currentComposer, 0)
        }
    }
    /** The result screen's colours and the phone layout of its cards. */
    @JvmField
    val resultColors = BookData(
        backgroundColor = Color(0xFFF5F7FB),
        cardBackground = Color(0xFFFFFFFF),
        primary = Color(0xFF1E3A8A),
        secondary = Color(0xFF6366F1),
        primaryText = Color(0xFF111827),
        secondaryText = Color(0xFF6B7280),
        headerText = Color(0xFFFFFFFF),
        correctColor = Color(0xFF10B981),
        incorrectColor = Color(0xFFEF4444),
        unansweredColor = Color(0xFFF59E0B)
    )

    /**
     * Phone values for the result screen, passed by position, so each value must sit at its
     * parameter's place in QuizResultResponsiveConfig's constructor.
     */
    @JvmStatic
    fun resultConfig(): QuizResultResponsiveConfig = QuizResultResponsiveConfig(
        16f, 12f, 16f,
        20.sp.packedValue, 14.sp.packedValue, 14.sp.packedValue, 16.sp.packedValue, 14.sp.packedValue,
        12.sp.packedValue, 14.sp.packedValue, 32.sp.packedValue, 14.sp.packedValue,
        18.sp.packedValue, 12.sp.packedValue,
        72f, 24f, 160f, 100f, 12f, 2f, 6f, 32f,
        false, false
    )

    /**
     * The test (QuizTest): questions drawn from the chosen chapters (LoadQuestionCoroutine), one at
     * a time with the progress card, the question and its options (BottomSheetContent), Previous
     * and Next/Submit (BoardSection); on finishing, the confirmation and then the result
     * (QuizResultLauncher).
     */
    @JvmStatic
    @Composable
    fun TestScreen(
        subject: String,
        testType: String,
        count: Int,
        chapters: List<*>,
        userClass: String,
        onBack: () -> Any?,
        composer: Composer?,
        changed: Int
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val config = remember { testConfig() }
        // The question list stays empty until the fetch succeeds. loading starts true, so the
        // loading text shows first.
        val questions: MutableState<List<QuizQuestion>> = remember { mutableStateOf(emptyList()) }
        val loading = remember { mutableStateOf(true) }
        val error: MutableState<String?> = remember { mutableStateOf(null) }
        // Index of the shown question. Both lookups below use getOrNull, so an index past the end
        // hides the navigation bar and shows the no-questions text instead of throwing.
        val currentIndex = remember { mutableStateOf(0) }
        val selectedAnswer: MutableState<String?> = remember { mutableStateOf(null) }
        // When the current question was shown; the effect keyed on the index resets it each time
        // the question changes.
        val startTime = remember { mutableStateOf(System.currentTimeMillis()) }
        val answers: MutableState<List<UserAnswer>> = remember { mutableStateOf(emptyList()) }
        // When set, the confirmation dialog at the end of this screen opens.
        val finished = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        // The subject's document in the class's quiz collection; QuizLoader draws the questions
        // (LoadQuestionCoroutine's question load).
        LaunchedEffect(Unit) {
            // Chapters arrive without a type, and each is turned into its string form for
            // QuizLoader.
            val chapterKeys = chapters.map { it.toString() }
            // The subject is the document id in the class's quiz collection, the same name
            // quizNameForClass gives. QuizLoader receives the count, the test type and the chapter
            // keys, together with the three states it reports into.
            FirebaseFirestore.getInstance().collection(QuizUtils.collectionName(userClass)).document(subject).get()
                .addOnSuccessListener(FirebaseCallback(QuizLoader(count, subject, testType, chapterKeys, questions, loading, error), 27))
                .addOnFailureListener { e ->
                    error.value = "Error loading questions: ${e.message}"
                    // A failed fetch ends loading with a message, so the body shows the error
                    // instead of the loading text.
                    loading.value = false
                }
        }
        // Each question's time runs from when it is shown.
        LaunchedEffect(currentIndex.value) { startTime.value = System.currentTimeMillis() }
        // The same question state, typed as a list of unknown items for the helpers that take it
        // that way.
        @Suppress("UNCHECKED_CAST")
        val questionList = questions.let { it as MutableState<List<*>> }
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().background(colors.primary).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                    }
                    // The header reads the index and list states itself, so it follows along as
                    // the user moves between questions.
                    @Suppress("UNCHECKED_CAST")
                    QuizHeader(subject, colors, config, currentIndex, questions.let { it as MutableState<List<Any?>> }).invoke()
                }
            },
            bottomBar = {
                val question = questions.value.getOrNull(currentIndex.value)
                if (question != null) {
                    // Drawn only while a question exists at the index. It gets the answers, the
                    // selection, the timing and the finished flag as states to update.
                    BoardSection(
                        ThemeAttribute(colors), config, question, currentIndex, answers, selectedAnswer,
                        questionList, startTime, finished
                    ).invoke(currentComposer, 0)
                }
            }
        ) { padding ->
            val question = questions.value.getOrNull(currentIndex.value)
            // The order of branches matters: loading wins over everything, then an error or a
            // missing question. For example, if loading ends with an empty list, question is null
            // and the body reads "No questions found for" and the subject.
            when {
                loading.value -> Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Loading questions...", color = colors.textSecondary)
                }
                error.value != null || question == null -> Column(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A set error message takes the place of the no-questions text.
                    Text(error.value ?: "No questions found for $subject", color = colors.textPrimary)
                }
                else -> BottomSheetContent(
                    colors, scrollState, config, currentIndex, questionList, false, question, selectedAnswer
                ).invoke(padding, currentComposer, 0)
            }
        }
        // Opens outside the Scaffold, over the test. Dismissing it or pressing Cancel clears
        // finished and returns to the questions with every recorded answer kept.
        if (finished.value) {
            // Confirm launches QuizResultLauncher in the screen's coroutine scope with the
            // question and answer states, cast so it runs as a block on CoroutineScope.
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { finished.value = false },
                confirmButton = {
                    androidx.compose.material3.TextButton(onClick = {
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(
                            block = QuizResultLauncher(context, subject, testType, userClass, questions, answers, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }) { QuizButtonContent(config, 1).invoke(currentComposer, 0) }
                },
                dismissButton = {
                    androidx.compose.material3.TextButton(onClick = { finished.value = false }) { Text("Cancel") }
                },
                text = { BackButtonContent(8, config, answers, questions).invoke(currentComposer, 0) }
            )
        }
    }

    /**
     * The result (QuizResult): the result card, statistics and performance (BookDetailContent),
     * then Retake and Review; the review lists each question with the chosen and correct answers.
     */
    @Composable
    fun ResultsScreen(result: QuizResultData, onClose: () -> Any?) {
        val context = LocalContext.current
        val config = remember { resultConfig() }
        val review = remember { mutableStateOf(false) }
        // A whole-number percentage, rounded down: 7 correct out of 9 gives 700 / 9 = 77. With no
        // questions it is 0, so there is never a division by zero.
        val percentage = if (result.totalQuestions > 0) result.correctAnswers * 100 / result.totalQuestions else 0
        // 50 or more takes the correct colour and anything lower the incorrect one; the 77 above
        // takes the correct colour.
        val accent = if (percentage >= 50) resultColors.correctColor else resultColors.incorrectColor
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().background(resultColors.primary).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // From the review, Back returns to the summary; only from the summary does it
                    // close the result.
                    IconButton(onClick = { if (review.value) review.value = false else onClose() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                    }
                    Text(if (review.value) "Quiz Review" else "Quiz Result", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
            }
        ) { padding ->
            if (!review.value) {
                // Answered means the number of recorded answers, whether they are right or wrong.
                val answered = result.userAnswers.size
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(resultColors.backgroundColor).padding(padding).padding(horizontal = config.horizontalPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(config.verticalSpacing.dp)
                ) {
                    // Questions minus answers, floored at 0 in case there are more answers than
                    // questions. For example, 10 questions and 8 answers give 2.
                    val unanswered = (result.totalQuestions - answered).coerceAtLeast(0)
                    // Incorrect is the total minus correct minus unanswered: with 6 correct in the
                    // example, 10 − 6 − 2 = 2. Average time is totalTime divided by answered as
                    // whole numbers, and 0 when nothing was answered.
                    BookDetailContent(
                        percentage, result.totalQuestions - result.correctAnswers - unanswered, unanswered, accent.value,
                        if (answered > 0) result.totalTime / answered else 0L, result.subjectName, result, resultColors, config
                    ).invoke(this)
                    item {
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Retake opens the quiz home activity by its class name in this app's
                            // package, then closes this screen.
                            androidx.compose.material3.Button(onClick = {
                                // Retake: the chooser again, from the start.
                                context.startActivity(android.content.Intent().setClassName(context, "com.renletec.notes.Quiz"))
                                onClose()
                            }) { QuizResultButtons(config, 0).invoke(this, currentComposer, 0) }
                            // Review switches this same screen to the per-question list; no new
                            // activity is opened.
                            androidx.compose.material3.Button(onClick = { review.value = true }) {
                                QuizResultButtons(config, 1).invoke(this, currentComposer, 0)
                            }
                        }
                    }
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
                    // One item per question. The answer is the first one recorded with this index,
                    // or null if the question was skipped. Both lists are cast for each item, so
                    // they must hold QuizQuestion and UserAnswer.
                    items(result.questions.size) { index ->
                        val question = result.questions[index] as QuizQuestion
                        val answer = result.userAnswers.firstOrNull { (it as UserAnswer).questionIndex == index } as UserAnswer?
                        QuizContent2(index, question, answer, index, config, 0).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }

    /** One reviewed question: text, your answer, the correct answer and the explanation. */
    @Composable
    fun ReviewItem(index: Int, question: QuizQuestion, answer: UserAnswer?, config: QuizResultResponsiveConfig) {
        // Turns an option letter into its text. Any other letter, or null, gives an empty string,
        // so the line shows only the letter and a dot.
        fun optionText(letter: String?) = when (letter) {
            "A" -> question.optionA
            "B" -> question.optionB
            "C" -> question.optionC
            "D" -> question.optionD
            else -> ""
        }
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            colors = CardDefaults.cardColors(containerColor = resultColors.cardBackground)
        ) {
            Column(modifier = Modifier.padding(config.cardPadding.dp)) {
                Text("Q${index + 1}. ${question.questionText}", color = resultColors.primaryText, fontWeight = FontWeight.Bold)
                val chosen = answer?.selectedOption
                // Coloured as correct only when the recorded answer has isCorrect true. A missing
                // answer reads "Not answered" in the incorrect colour.
                Text(
                    "Your Answer: " + (if (chosen == null) "Not answered" else "$chosen. ${optionText(chosen)}"),
                    color = if (answer?.isCorrect == true) resultColors.correctColor else resultColors.incorrectColor
                )
                Text("Correct Answer: ${question.correctAnswer}. ${optionText(question.correctAnswer)}", color = resultColors.correctColor)
                val explanation = question.explanation
                // Both null and empty explanations hide this line.
                if (!explanation.isNullOrEmpty()) {
                    Text("Explanation: $explanation", color = resultColors.secondaryText)
                }
            }
        }
    }

}

/** The custom test's count card (QuizChapterContent type 1) inside a card. */
class CustomSelectionItem(
    val isTablet: Boolean,
    val config: QuizResponsiveConfig,
    val textColor: Long,
    val state: QuizBottomSheetState,
    val highlightColor: Long,
    val subtitleColor: Long,
    val onStateChange: Function1<*, *>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * onStateChange arrives without a type and is cast to take a QuizBottomSheetState. This
     * QuizChapterContent overload takes the sheet state itself instead of a chapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp),
            colors = CardDefaults.cardColors(containerColor = QuizScreens.colors.cardBackground)
        ) {
            QuizChapterContent(config, textColor, state, highlightColor, subtitleColor, onStateChange as (QuizBottomSheetState) -> Unit)
                .invoke(this, currentComposer, 0)
        }
        return Unit
    }
}

/** A chapter row of the custom test: a tick (PlanSelectionToggle), the name and its count. */
class TaskListItemLambda(
    val chapters: List<QuizChapter>,
    val state: QuizBottomSheetState,
    val textColor: Long,
    val subtitleColor: Long,
    val highlightColor: Long,
    val config: QuizResponsiveConfig,
    val isTablet: Boolean,
    val onStateChange: Function1<*, *>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The lazy list passes the index as a boxed number; an index outside chapters throws.
        val chapter = chapters[(index as Number).toInt()]
        // The tick comes from the sheet's selected ids, so it always follows the sheet state and
        // not the row.
        val checked = chapter.chapterId in state.selectedChapterIds
        // One toggle serves both controls. A tap on the row passes the opposite of the current
        // tick, while the checkbox passes its new value.
        val toggle = PlanSelectionToggle(state, chapter, onStateChange as (Any?) -> Unit)
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 2.dp).clickable { toggle(!checked) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = checked, onCheckedChange = { toggle(it) })
            Column {
                Text(chapter.chapterName, color = Color(textColor), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text("${chapter.questionsCount} Questions", color = Color(subtitleColor), fontSize = 12.sp)
            }
        }
        return Unit
    }
}

/** The label and placeholder of the custom test's count field. */
object QuestionCountFieldSlots {
    /**
     * Created once and shared by every count field that uses them.
     */
    @JvmField val label: (Any?, Any?) -> Any? = { _, _ -> Text("Number of questions"); Unit }
    @JvmField val placeholder: (Any?, Any?) -> Any? = { _, _ -> Text("e.g. 10"); Unit }
}

/** The custom test's selection summary: chapters chosen and the questions they hold. */
class SelectionSummaryLambda(
    val selectedCount: Int,
    val totalQuestions: Int,
    val config: QuizResponsiveConfig,
    val color: Long
) : Function2<Any?, Any?, Any?> {
    /**
     * Shows the counts exactly as given: 3 and 45 read "3 chapter(s) selected" and "45 questions
     * available".
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("$selectedCount chapter(s) selected", color = Color(color), fontWeight = FontWeight.Medium)
            Text("$totalQuestions questions available", color = Color(color))
        }
        return Unit
    }
}

/** The banner over the quiz home while it shows cached subjects offline. */
@Composable
fun QuizOfflineBanner(layout: QuizResponsiveConfig) {
    // Icon and text are white, and the banner draws no background of its own, so it depends on the
    // caller's background to show.
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(QuizUtils.getSignalWifiOffIcon(), null, tint = Color.White)
        Spacer(modifier = Modifier.width(8.dp))
        Text("You are offline. Showing saved subjects.", color = Color.White, fontSize = 14.sp)
    }
}

/** The subject sheet's drag handle: a short rounded bar. */
@Composable
fun QuizSheetDragHandle(colors: QuizColors) {
    Box(modifier = Modifier.padding(top = 12.dp, bottom = 8.dp).width(40.dp).height(4.dp).background(colors.textSecondary.copy(alpha = 0.3f)))
}

/** The quiz result screen's colours. */
class BookData(
    val backgroundColor: Color,
    val cardBackground: Color,
    val primary: Color,
    val secondary: Color,
    val primaryText: Color,
    val secondaryText: Color,
    val headerText: Color,
    val correctColor: Color,
    val incorrectColor: Color,
    val unansweredColor: Color
) {
    /**
     * Maps the names other quiz screens use onto the ten stored colours; textColor, titleColor and
     * textPrimary all return primaryText.
     */
    val textColor: Color get() = primaryText
    val titleColor: Color get() = primaryText
    val textPrimary: Color get() = primaryText
    val textSecondary: Color get() = secondaryText
    val highlightColor: Color get() = primary
    val cardColor: Color get() = cardBackground
}

/** The test screen's navigation bar colours (BoardSection), from the quiz colours. */
class ThemeAttribute(colors: QuizColors) {
    /**
     * Colours are stored as their packed values, read once when built. The secondary and muted
     * colours both take textSecondary.
     */
    @JvmField val primaryButtonColor: Long = colors.primary.value
    @JvmField val secondaryButtonColor: Long = colors.textSecondary.value
    @JvmField val successColor: Long = Color(0xFF10B981).value
    @JvmField val mutedColor: Long = colors.textSecondary.value
    @JvmField val surfaceColor: Long = colors.surface.value
}

/** A grey card in place of a subject while the subjects load. */
@Composable
fun QuizPlaceholderCard(colors: QuizColors, layout: QuizResponsiveConfig) {
    // The padding comes before the background, so the grey fills only the area inside the 4 dp
    // margin.
    Box(
        modifier = Modifier.fillMaxWidth().height(layout.cardHeight.dp).padding(4.dp)
            .background(colors.textSecondary.copy(alpha = 0.15f))
    )
}

/**
 * One loading card of the quiz subject grid, a spinner in the middle; a border marks the
 * highlighted card, as in the guess papers' HighlightCard. The first commit calls it as
 * com.bumptech.glide.d_2.i, a merged class.
 */
@Composable
fun QuizHighlightCard(isHighlighted: Boolean, cardColor: Long, config: QuizResponsiveConfig, modifier: Modifier, composer: Composer? = null, changed: Int = 0) {
    // The card and the border share one shape, so the outline follows the rounded corners.
    val shape = RoundedCornerShape(config.cornerRadius.dp)
    // A card that is not highlighted gets the plain Modifier, which adds nothing to the chain.
    val border = if (isHighlighted) Modifier.border(1.dp, Color.Black.copy(alpha = 0.15f), shape) else Modifier
    Card(
        modifier = modifier.height(config.cardHeight.dp).then(border),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color(cardColor)),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(config.cardHeight.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * The hint card's content under a result's accuracy bar, shown below 80% (PerformanceCardLambda).
 * The wording is this project's own: the first commit does not hold the original text.
 */
class AccuracyTipContent(
    @JvmField val percent: Int,
    @JvmField val labels: BookData,
    @JvmField val stats: QuizResultResponsiveConfig
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Below 50 the tip says to reread the chapter, and otherwise to review the missed
        // explanations: 40 gets the first tip and 65 the second.
        Text(
            text = if (percent < 50) "Tip: Read the chapter again, then review each explanation before your next test."
            else "Tip: Review the explanations of the questions you missed to reach 80%.",
            color = labels.highlightColor,
            fontSize = 13.sp,
            modifier = Modifier.padding(stats.cardPadding.dp)
        )
        return Unit
    }
}
