package app.ui3

/**
 * Firestore collections the code reads but does not spell out, named after the pattern of those
 * it does ("Punjab10thGuessPapers", "Punjab10thRollNoSlip"): any other class reads the 9th one.
 */
private fun punjabCollection(userClass: String, kind: String): String = when (userClass) {
    "Class 10th" -> "Punjab10th$kind"
    "Class 11th" -> "Punjab11th$kind"
    "Class 12th" -> "Punjab12th$kind"
    else -> "Punjab9th$kind"
}

fun pairingSchemeForClass(userClass: String): String = punjabCollection(userClass, "PairingScheme")

fun getTextBooksCollection(userClass: String): String = punjabCollection(userClass, "TextBooks")

fun getNotesCollection(userClass: String): String = punjabCollection(userClass, "Notes")

fun getTestPapersCollection(userClass: String): String = punjabCollection(userClass, "TestPapers")
