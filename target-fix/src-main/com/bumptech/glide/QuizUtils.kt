package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.ui.graphics.vector.ImageVector
import app.obnetro.ObneTroUtils

/** Helpers of the quiz screens: collection names, the user's class, icons. */
object QuizUtils {
    /**
     * The quiz collection of a class. The checkout never spells it; it follows the other
     * collections' pattern ("Punjab10thGuessPapers"): "Punjab9thQuiz" .. "Punjab12thQuiz", and
     * any other class reads the 9th one.
     */
    @JvmStatic
    fun collectionName(userClass: String): String = when (userClass) {
        "Class 10th" -> "Punjab10thQuiz"
        "Class 11th" -> "Punjab11thQuiz"
        "Class 12th" -> "Punjab12thQuiz"
        else -> "Punjab9thQuiz"
    }

    /** The signed-in user's class ("Class 9th" when unknown). */
    @JvmStatic
    suspend fun fetchUserClass(): String = ObneTroUtils.fetchUserClass()

    /** A subject's icon: every subject shows the book icon. */
    @JvmStatic
    fun getSubjectIcon(subjectName: String): ImageVector = Icons.AutoMirrored.Filled.MenuBook

    /** The name an icon is cached under; iconForName reads it back. */
    @JvmStatic
    fun iconName(icon: ImageVector): String = icon.name

    @JvmStatic
    fun iconForName(name: String): ImageVector = Icons.AutoMirrored.Filled.MenuBook

    @JvmStatic
    fun checkIcon(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun getSignalWifiOffIcon(): ImageVector = Icons.Filled.WifiOff
}
