package app.dispatch

import app.token.Token
import app.ui3.ChapterItem
import app.ui3.DateSheetItem
import app.ui3.GazetteBoard
import app.ui3.ObneTroSubject
import app.ui3.NotificationItem
import app.ui3.PairingSubject
import app.ui3.QuizSubject
import app.ui3.SubjectData
import app.ui3.SubjectItem
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Locale
import kotlin.random.Random

// Shared function object; [kind] selects which formatter or key extractor runs.
public class ElementFormatter(public final val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every kind except 0 and the Unit kinds casts p1. A wrong type throws ClassCastException,
     * except kind 1, which yields null, and kind 3, which lets null through.
     */
    public override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // random value from 65536 up to Int.MAX_VALUE
            0 -> Random.nextInt(2147418112) + 65536
            1 -> p1 as? CoroutineDispatcher
            2 -> Unit
            3 -> p1 as Token?
            4 -> {
                val item = p1 as DateSheetItem
                val boardId = item.boardId
                val boardName = item.boardName
                val url = item.url
                val details = item.details
                val type = item.type
                StringBuilder().append(boardId).append(":").append(boardName).append(":").append(url).append(":").append(details).append(":").append(type).toString()
            }
            5 -> {
                val item = p1 as DateSheetItem
                item.boardId
            }
            6 -> {
                val gazette = p1 as GazetteBoard
                val boardId = gazette.boardId
                val boardName = gazette.boardName
                val totalYears = gazette.totalYears
                val availableYears = gazette.availableYears.joinToString(",")
                StringBuilder().append(boardId).append(":").append(boardName).append(":").append(totalYears).append(":").append(availableYears).toString()
            }
            7 -> {
                val gazette = p1 as GazetteBoard
                gazette.boardId
            }
            8 -> {
                val guess_papers_subject = p1 as ObneTroSubject
                guess_papers_subject.subjectId + ":" + guess_papers_subject.subjectName + ":" + guess_papers_subject.url
            }
            9 -> {
                val guess_papers_subject = p1 as ObneTroSubject
                guess_papers_subject.subjectId
            }
            10 -> Unit
            11 -> {
                val subject = p1 as SubjectItem
                // Fields are ':'-separated and chapters ','-separated through kind 12, e.g.
                // "s1:Math:2:5:c1:3,c2:0".
                subject.id + ":" + subject.subject + ":" + subject.totalChapters + ":" + subject.totalNotes + ":" +
                    subject.chapters.joinToString(",", transform = ElementFormatter(12) as (ChapterItem) -> CharSequence)
            }
            12 -> {
                val chapter = p1 as ChapterItem
                chapter.id + ":" + chapter.noteTypes.size
            }
            13 -> {
                val chapter = p1 as ChapterItem
                chapter.id
            }
            14 -> {
                val data = p1 as SubjectItem
                data.id
            }
            15 -> {
                val notification = p1 as NotificationItem
                notification.id
            }
            16 -> {
                val pairing_subject = p1 as PairingSubject
                pairing_subject.subjectId + ":" + pairing_subject.subjectName + ":" + pairing_subject.url
            }
            17 -> {
                val pairing_subject = p1 as PairingSubject
                pairing_subject.subjectId
            }
            18 -> {
                var toString = p1 as String
                // An empty string is returned unchanged.
                if (toString.length > 0) {
                    toString = StringBuilder().append(if (Character.isLowerCase(toString[0])) toString[0].toString().uppercase(Locale.ROOT).let {
                        if (it.length > 1) {
                            // When the uppercase form is several chars, keep its first char and
                            // lowercase the rest. 'ŉ' keeps its whole uppercase form.
                            if (toString[0] != 'ŉ') {
                                it[0] + it.substring(1).lowercase(Locale.ROOT)
                            } else it
                        } else {
                            // A single-char uppercase is replaced by the titlecase form, which
                            // differs for digraph letters such as 'ǆ' becoming 'ǅ'.
                            Character.toTitleCase(toString[0]).toString()
                        }
                    } else {
                        // A first char that is not lowercase is kept as is, so only the head of
                        // the string can change.
                        toString[0].toString()
                    }).append(toString.substring(1)).toString()
                }
                toString
            }
            19 -> Unit
            20 -> {
                val fastContains = p1 as SubjectData
                fastContains.id
            }
            21 -> Unit
            22 -> {
                val resId = p1 as Int
                resId
            }
            23 -> {
                val quiz_subject = p1 as QuizSubject
                quiz_subject.subjectId
            }
            24 -> {
                val quiz_subject = p1 as QuizSubject
                quiz_subject.subjectId + ":" + quiz_subject.subjectName + ":" + quiz_subject.totalChapters + ":" + quiz_subject.totalQuestions
            }
            25 -> "\\log(${(p1 as MatchResult).groupValues[1]})"
            26 -> "\\ln(${(p1 as MatchResult).groupValues[1]})"
            27 -> {
                val matchResult = p1 as MatchResult
                // Commas become column separators, so "1,2,3" gives "1 & 2 & 3" as one row of the
                // 3-row matrix.
                val row1 = matchResult.groupValues[1].replace(",", " &")
                val row2 = matchResult.groupValues[2].replace(",", " &")
                val row3 = matchResult.groupValues[3].replace(",", " &")
                "\\begin{bmatrix} $row1 \\\\ $row2 \\\\ $row3 \\end{bmatrix}"
            }
            // Group 1 is the base and group 2 the exponent, e.g. "x" and "2" give "x^{2}".
            28 -> {
                val matchResult = p1 as MatchResult
                "${matchResult.groupValues[1]}^{${matchResult.groupValues[2]}}"
            }
            else -> {
                // Any kind above 28, or a negative one, lands here and expects a MatchResult. For
                // example, "a" and "1" give "a_{1}".
                val matchResult = p1 as MatchResult
                val base = matchResult.groupValues[1]
                base + "_{" + matchResult.groupValues[2] + "}"
            }
        }
    }
}
