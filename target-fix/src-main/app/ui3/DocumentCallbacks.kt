package app.ui3

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.testpapers.TestPaperUtils

/**
 * caseId is fixed at construction and picks one behaviour. Each case casts p1 and state.value to
 * its own type, and a mismatch throws ClassCastException.
 */
class DocumentCallbacks(
    val state: MutableState<Any>,
    val caseId: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (caseId) {
            0 -> {
                state.value = p1 as SelectedOption
            }
            1 -> {
                state.value = p1 as SelectedChoice
            }
            2 -> {
                state.value = p1 as Boolean
            }
            3 -> {
                // This cast runs outside the try, so a non-Map argument throws out of invoke.
                val documentData = p1 as Map<*, *>
                val testSubjects = mutableListOf<TestSubjectItem>()

                try {
                    Log.d("TestExtraction", "Full document data: $documentData")
                    Log.d("TestExtraction", "Document keys: ${documentData.keys}")

                    // Loop through all fields in the document
                    for ((key, value) in documentData) {
                        // A non-String key throws inside the try, which ends the loop and returns
                        // the subjects built so far.
                        val subjectIdFromKey = key as String

                        Log.d("TestExtraction", "Checking field: $key -> ${value?.javaClass?.simpleName}")

                        if (value is Map<*, *>) {
                            // Check if this is a test/subject field by looking for Categories
                            if (value.containsKey("Categories")) {
                                Log.d("TestExtraction", "Found subject field: $key")

                                val subjectData = value as Map<*, *>
                                val authorName = subjectData["Author"] as? String ?: "Unknown Author"
                                val details = subjectData["Details"] as? String ?: "Latest Test Session"

                                Log.d("TestExtraction", "Subject: $key, Author: $authorName, Details: $details")

                                // Extract the test categories of this subject
                                val testCategories = TestPaperUtils.extractTestCategories(subjectData)
                                Log.d("TestExtraction", "Extracted ${testCategories.size} categories for $key")

                                // Calculate total tests for this subject
                                val totalTests = testCategories.sumOf { it.testPapers.size }

                                // Create test subject
                                if (testCategories.isNotEmpty()) {
                                    // Spaces become underscores and the text is lowercased, e.g.
                                    // "Math Basics" with state "Grade 10" gives
                                    // "math_basics_grade_10". Here state.value must be a String.
                                    val subjectId = "${subjectIdFromKey.lowercase().replace(" ", "_")}_${(state.value as String).replace(" ", "_").lowercase()}"
                                    val newSubject = TestSubjectItem(
                                        id = subjectId,
                                        subject = subjectIdFromKey,
                                        name = details,
                                        totalCategories = testCategories.size,
                                        totalTests = totalTests,
                                        categories = testCategories
                                    )
                                    testSubjects.add(newSubject)

                                    Log.d("TestExtraction", "Created subject: $key with ${testCategories.size} categories and $totalTests tests")
                                } else {
                                    Log.w("TestExtraction", "No categories found for $key, subject not created")
                                }
                            } else {
                                Log.d("TestExtraction", "Field $key does not contain Categories, skipping")
                            }
                        } else {
                            Log.d("TestExtraction", "Field $key is not a Map, skipping")
                        }
                    }

                    Log.d("TestExtraction", "Final result: ${testSubjects.size} subjects extracted")
                    testSubjects.forEach { subject ->
                        Log.d("TestExtraction", "Subject: ${subject.subject}, Categories: ${subject.totalCategories}, Tests: ${subject.totalTests}")
                    }

                } catch (e: Exception) {
                    // The exception is logged and not rethrown. The partial list is still
                    // returned.
                    Log.e("TestExtraction", "Error extracting test subjects: ${e.message}", e)
                    e.printStackTrace()
                }

                return testSubjects
            }
            4 -> {
                // A String is returned as is, a List is joined with ", " after the state prefix
                // and "_", and anything else yields its hashCode. Case 7 differs only in passing
                // 24 to ExpressionRenderer.
                return when (p1) {
                    is String -> p1
                    is List<*> -> (state.value as String) + "_" + p1.joinToString { ExpressionRenderer(22)(it) as CharSequence }
                    else -> p1.hashCode()
                }
            }
            5 -> {
                val category = p1 as TestCategory
                // A single copy closes the categories sheet and opens the papers sheet, so both
                // change in one state write.
                state.value = (state.value as ScreenState2).copy(
                    showCategoriesSheet = false,
                    selectedCategory = category,
                    showTestPapersSheet = true
                )
            }
            6 -> {
                state.value = (p1 as LayoutCoordinates).size
            }
            7 -> {
                return when (p1) {
                    is String -> p1
                    is List<*> -> (state.value as String) + "_" + p1.joinToString { ExpressionRenderer(24)(it) as CharSequence }
                    else -> p1.hashCode()
                }
            }
            else -> {
                // Every caseId above 7 stores the layout size, just as case 6 does.
                val item = p1 as LayoutCoordinates
                state.value = item.size
            }
        }
        return Unit
    }
}
