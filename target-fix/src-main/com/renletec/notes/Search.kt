package com.renletec.notes

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

import app.ui3.SearchComposable

/** The app-wide search, opened from the home header; its content is SearchComposable. */
class Search : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SearchComposable(this, 1).invoke(currentComposer, 0)
        }
    }
}
