package com.renletec.notes

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.ui3.QuizContent

/**
 * The quiz test, started by QuizLauncher with subject_name, test_type, question_count,
 * selected_chapters and user_class (QuizContent).
 */
class QuizTest : ComponentActivity() {

    val logTag = "QuizTest"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val subjectName = intent.getStringExtra("subject_name") ?: ""
        val testType = intent.getStringExtra("test_type") ?: "full"
        val questionCount = intent.getIntExtra("question_count", 25)
        val chapters = intent.getStringArrayExtra("selected_chapters")?.toList() ?: emptyList()
        val userClass = intent.getStringExtra("user_class") ?: "Class 9th"
        Log.d(logTag, "Starting $testType test of $subjectName ($questionCount questions, $userClass)")
        setContent {
            QuizContent(subjectName, testType, questionCount, chapters, userClass, this, 1).invoke(currentComposer, 0)
        }
    }
}
