/*
 * Drives the quiz feature end to end under Robolectric. The launcher and main screen lead to Quiz,
 * whose subject sheet builds an Intent for QuizTest, and QuizTest in turn starts QuizResult. Each
 * flow first seeds a signed-in account, the user's class and a subject document with two chapters
 * of questions, and reports an internet-capable network before any activity starts. The system
 * never launches the next screen here: started() drains the Intents an activity recorded, and
 * open() builds the target activity from the single match. The preference files
 * quiz_subjects_cache_v3 and quiz_cache carry state between screens, and several tests assert on
 * them.
 */
package com.renletec.notes

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.unit.sp
import app.ui3.MathHtmlLoader
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.next
import com.renletec.notes.AccountUi.prefs
import com.renletec.notes.AccountUi.setDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The quiz: choose a subject's test, take it, see the result and its stored figures. */
@RunWith(RobolectricTestRunner::class)
class QuizFlowTest {
    /**
     * Runs before every test, so no account, document or cached subject list from an earlier test
     * reaches the next one.
     */
    @Before
    fun clean() {
        AccountUi.reset()
        // commit() writes synchronously, so the cleared cache is on disk before the first activity
        // reads it.
        prefs("quiz_subjects_cache_v3").edit().clear().commit()
    }

    /** A signed-in Class 9th user and Biology's two chapters in the 9th class's quiz collection. */
    private fun seed() {
        // account() returns the uid, which is the key of the Users document that records the class
        // "Class 9th".
        val uid = AccountUi.account("a@b.com", "secret1")
        setDocument("Users", uid, mapOf("class" to "Class 9th"))
        // Chapter No. 1 holds two questions and both answers are B. Chapter No. 2 holds one
        // question with answer A, so the subject has three in all. Only the first question carries
        // an Explanation. These counts give the "2 questions available", "Question 1 of 3" and
        // one-of-two figures the tests expect.
        setDocument("Punjab9thQuiz", "Biology", mapOf(
            "Chapter No. 1" to mapOf(
                "Q1" to mapOf("Question" to "2+2=?", "A" to "3", "B" to "4", "C" to "5", "D" to "6", "Answer" to "B", "Explanation" to "add"),
                "Q2" to mapOf("Question" to "3*3=?", "A" to "6", "B" to "9", "C" to "3", "D" to "1", "Answer" to "B")
            ),
            "Chapter No. 2" to mapOf(
                "Q1" to mapOf("Question" to "1+0=?", "A" to "1", "B" to "0", "C" to "2", "D" to "3", "Answer" to "A")
            )
        ))
        // On a network with internet access (Robolectric's has none by default).
        val manager = AccountUi.context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are registered against activeNetwork, the network whose capabilities
        // ConnectivityManager reports back.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Idles the main looper until [text] shows (the subject load reads its cache off the main thread). */
    private fun waitFor(activity: Activity, text: String) {
        // Idling alone cannot finish work on another thread. Each round therefore drains the
        // looper, checks for the text and sleeps 20 ms, which gives roughly two seconds at most.
        repeat(100) {
            Screen.idle()
            if (AccountUi.text(activity, text) != null) return
            Thread.sleep(20)
        }
        // On timeout the failure lists every visible text, so the message shows what the screen
        // held instead.
        error("no \"$text\" on ${activity.javaClass.simpleName}: ${Screen.texts(activity)}")
    }

    /** Launcher, MainActivity's Quiz card, then Biology's sheet. */
    private fun openSubject(): Activity {
        seed()
        // With the seeded account, the is_logged_in flag routes the launcher on to MainActivity,
        // the same route storedSessionGoesOnToMain checks.
        prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        // next() opens the activity that Login started, which here is MainActivity.
        val main = next(AccountUi.launchToLogin())
        click(main, "Quiz")
        // single() fails if the Quiz card started no QuizTest-less Quiz activity or started more
        // than one.
        val quiz = open(main, Quiz::class.java)
        waitFor(quiz, "Biology")
        click(quiz, "Biology")
        return quiz
    }

    /** Biology's custom test with [chapter] ticked and [count] typed. */
    private fun chooseCustom(chapter: String?, count: String): Activity {
        val quiz = openSubject()
        click(quiz, "Custom Test")
        // A null chapter leaves every box unticked, the case noChapterChosenOffersNoStart relies
        // on.
        if (chapter != null) click(quiz, chapter)
        // Field index 0 on the sheet is the question-count field.
        AccountUi.type(quiz, 0, count)
        return quiz
    }

    /** The test as QuizLauncher starts it: [subject]'s custom test of Chapter No. 1's two questions. */
    private fun startTest(subject: String = "Biology"): Activity {
        // Skips the launcher and the Quiz screen. The extras match the ones
        // customTestIsChosenFromTheLauncher asserts Quiz sends, so both paths hand QuizTest the
        // same input.
        seed()
        val intent = Intent(AccountUi.context, QuizTest::class.java)
            .putExtra("subject_name", subject).putExtra("test_type", "custom").putExtra("question_count", 2)
            .putExtra("selected_chapters", arrayOf("Chapter No. 1")).putExtra("user_class", "Class 9th")
        // setup() runs create, start and resume. The idle then lets work posted during startup run
        // before the screen is read.
        return Robolectric.buildActivity(QuizTest::class.java, intent).setup().get().also { Screen.idle() }
    }

    /** Answers the shown question right (both of Chapter No. 1's are B), Next, the other wrong (A), Submit, confirm. */
    private fun answerOneOfTwo(test: Activity) {
        // The shown question may be either one. Both answers are B, so picking B then A scores one
        // right out of two in either order.
        click(test, "B")
        click(test, "Next")
        click(test, "A")
        click(test, "Submit")
        assertTrue(Screen.texts(test).toString(), Screen.texts(test).contains(
            "Are you sure you want to submit your quiz? You have answered 2 out of 2 questions."))
        // "Submit" only raises the confirmation. "Submit Quiz" is its confirming button.
        click(test, "Submit Quiz")
    }

    /** The Intents [from] started for [type] (MainActivity's permission request may sit among them). */
    private fun started(from: Activity, type: Class<*>) =
        generateSequence { shadowOf(from).nextStartedActivity }.filter { it.component?.className == type.name }.toList()

    /** Starts the [type] activity that [from] started, as the system would. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, started(from, type).single()).setup().get().also { Screen.idle() }

    @Test
    fun customTestIsChosenFromTheLauncher() {
        val quiz = chooseCustom("Chapter 1", "2")
        // Ticking "Chapter 1" still shows "Chapter 2". The availability line counts only the
        // ticked chapter's two questions.
        assertTrue(Screen.texts(quiz).containsAll(listOf("Biology Quiz", "Choose Your Test Type", "Chapter 2", "2 questions available")))
        click(quiz, "Start Quiz")
        val intent = started(quiz, QuizTest::class.java).single()
        assertEquals("Biology", intent.getStringExtra("subject_name"))
        assertEquals("custom", intent.getStringExtra("test_type"))
        assertEquals(2, intent.getIntExtra("question_count", 0))
        // The card label "Chapter 1" travels as the document key "Chapter No. 1".
        assertEquals(listOf("Chapter No. 1"), intent.getStringArrayExtra("selected_chapters")!!.toList())
        assertEquals("Class 9th", intent.getStringExtra("user_class"))
    }

    @Test
    fun testShowsTheChosenQuestionsOneAtATimeAndSubmits() {
        val test = startTest()
        val first = Screen.texts(test)
        // The progress reads 50% on question 1 of 2.
        assertTrue(first.toString(), first.containsAll(listOf("Question 1 of 2", "50%", "Choose the correct answer", "Next")))
        // The question order isn't fixed, so either question may come first.
        assertTrue(first.toString(), "2+2=?" in first || "3*3=?" in first)
        click(test, "Next")
        // On the last question the progress reaches 100% and the Next button becomes Submit.
        assertTrue(Screen.texts(test).containsAll(listOf("Question 2 of 2", "100%", "Submit")))
        click(test, "Previous")
        // Going back restores exactly the first screen, including the same question.
        assertEquals(first, Screen.texts(test))
        answerOneOfTwo(test)
        val result = started(test, QuizResult::class.java).single()
        assertEquals(2, result.getIntExtra("total_questions", 0))
        assertEquals(1, result.getIntExtra("correct_answers", 0))
        // After handing off to QuizResult, QuizTest is finishing.
        assertTrue(test.isFinishing)
    }

    @Test
    fun mathQuestionIsTypesetAsTex() {
        // Added next to the Biology document that startTest seeds, so the "Maths" extra finds its
        // chapter.
        setDocument("Punjab9thQuiz", "Maths", mapOf("Chapter No. 1" to mapOf(
            "Q1" to mapOf("Question" to "x^2 and sqrt(y)", "A" to "1", "B" to "2", "C" to "3", "D" to "4", "Answer" to "A")
        )))
        val test = startTest("Maths")
        // Flattens the whole view tree recursively, so the single WebView is found at any depth.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val web = all(test.window.decorView).filterIsInstance<WebView>().single()
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // The plain-text powers and roots arrive in the loaded HTML as TeX, x^{2} and \sqrt{y}.
        assertTrue(html, "x^{2}" in html && "\\sqrt{y}" in html)
    }

    @Test
    fun determinantAndPlusMinusBecomeWholeTexCommands() {
        val web = WebView(AccountUi.context)
        // Calls the loader directly on a bare WebView, with the text size given as the packed
        // value of 16.sp.
        MathHtmlLoader(0xFF000000, false, 0, "det(A) +-x", 16.sp.packedValue)(web)
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // "det" becomes the whole command \det, and "+-" becomes \pm followed by a space.
        assertTrue(html, "\\det(A) \\pm x" in html)
    }

    @Test
    fun wholeQuizFromTheLauncherShowsOneOfTwoStoresTheFiguresAndReviews() {
        val quiz = chooseCustom("Chapter 1", "2")
        click(quiz, "Start Quiz")
        val test = open(quiz, QuizTest::class.java)
        answerOneOfTwo(test)
        val result = open(test, QuizResult::class.java)
        val texts = Screen.texts(result)
        assertTrue(texts.toString(), texts.containsAll(listOf("Quiz Result", "50%", "Biology", "Custom Test", "Correct", "Incorrect")))
        // Each figure sits just before its label, so the slice from one before "Correct" to two
        // after reads 1, Correct, 1, Incorrect.
        assertEquals(listOf("1", "Correct", "1", "Incorrect"), texts.subList(texts.indexOf("Correct") - 1, texts.indexOf("Correct") + 3))
        val stored = prefs("quiz_cache")
        // quiz_cache keeps running totals. One quiz with 1 of 2 right gives last_percentage 1 ×
        // 100 / 2 = 50.
        assertEquals(1, stored.getInt("total_quizzes", 0))
        assertEquals(1, stored.getInt("total_correct", 0))
        assertEquals(2, stored.getInt("total_questions", 0))
        assertEquals(50, stored.getInt("last_percentage", 0))
        assertEquals("Biology", stored.getString("last_subject", null))
        click(result, "Review Answers")
        val review = Screen.texts(result)
        assertTrue(review.toString(), review.containsAll(listOf("Quiz Review", "Correct Answer: B. 4", "Correct Answer: B. 9", "Explanation: add")))
        // Index 13 is the option letter right after the 13-character prefix "Your Answer: ". The
        // letters are sorted because the question order can vary.
        assertEquals(listOf("A", "B"), review.filter { it.startsWith("Your Answer: ") }.map { it[13].toString() }.sorted())
    }

    @Test
    fun resultRecreatedOnRotationCountsTheQuizOnce() {
        val test = startTest()
        answerOneOfTwo(test)
        // recreate() destroys the result and rebuilds it from the same Intent, as a rotation does.
        // The totals must still show a single quiz.
        Robolectric.buildActivity(QuizResult::class.java, started(test, QuizResult::class.java).single()).setup().recreate()
        assertEquals(1, prefs("quiz_cache").getInt("total_quizzes", 0))
    }

    @Test
    fun chapterTestStartsFromItsChapterCard() {
        val quiz = openSubject()
        click(quiz, "Chapter Test")
        // last = true picks the last "Start" on screen, which is Chapter No. 2's card.
        click(quiz, "Start", last = true)
        val intent = started(quiz, QuizTest::class.java).single()
        assertEquals("chapter", intent.getStringExtra("test_type"))
        // The chapter test asks for 10 questions, even though Chapter No. 2 holds only one.
        assertEquals(10, intent.getIntExtra("question_count", 0))
        assertEquals(listOf("Chapter No. 2"), intent.getStringArrayExtra("selected_chapters")!!.toList())
    }

    @Test
    fun fullTestDrawsFromEveryChapter() {
        val quiz = openSubject()
        click(quiz, "Full Test")
        click(quiz, "Start Quiz")
        val test = open(quiz, QuizTest::class.java)
        assertEquals("full", test.intent.getStringExtra("test_type"))
        assertEquals(25, test.intent.getIntExtra("question_count", 0))
        // The full test asks for 25 questions. Only three exist across both chapters, so the
        // counter shows 3.
        assertTrue(Screen.texts(test).toString(), Screen.texts(test).contains("Question 1 of 3"))
    }

    @Test
    fun storedFiguresShowOnTheProfileTab() {
        // The running totals as QuizResult leaves them after one quiz of 1 right out of 2.
        prefs("quiz_cache").edit().putInt("total_quizzes", 1).putInt("total_correct", 1).putInt("total_questions", 2).commit()
        val main = AccountUi.launchToMainSignedIn("a@b.com", "secret1")
        click(main, "Profile", last = true)
        // The profile turns 1 correct out of 2 questions into "1 Quiz (50%)".
        assertTrue(Screen.texts(main).containsAll(listOf("Quiz Stats", "1 Quiz (50%)", "Active")))
    }

    @Test
    fun countAboveTheChaptersQuestionsIsRefused() {
        val quiz = chooseCustom("Chapter 1", "5")
        click(quiz, "Start Quiz")
        // 5 is more than Chapter No. 1's two questions, so Quiz shows a toast and starts nothing.
        assertEquals("Maximum 2 questions available from selected chapters", AccountUi.toast())
        assertTrue(started(quiz, QuizTest::class.java).isEmpty())
    }

    @Test
    fun countOfZeroIsRefused() {
        val quiz = chooseCustom("Chapter 1", "0")
        click(quiz, "Start Quiz")
        // A count of zero gets its own message, distinct from the above-maximum one.
        assertEquals("Please enter a valid number of questions", AccountUi.toast())
        assertTrue(started(quiz, QuizTest::class.java).isEmpty())
    }

    @Test
    fun noChapterChosenOffersNoStart() {
        val quiz = chooseCustom(null, "2")
        // With no chapter ticked, the Start Quiz button is not on screen at all.
        assertNull(AccountUi.text(quiz, "Start Quiz"))
    }
}

