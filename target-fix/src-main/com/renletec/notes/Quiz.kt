package com.renletec.notes

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.ui3.QuizScreenLambda

/** The quiz chooser: the class's subjects, a subject's test types and chapters (QuizScreenLambda). */
class Quiz : ComponentActivity() {

    val logTag = "Quiz"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        Log.d(logTag, "Quiz Activity created")
        setContent {
            QuizScreenLambda(this, 1).invoke(currentComposer, 0)
        }
    }
}
