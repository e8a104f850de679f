package app.effects

import com.renletec.notes.Registration

/** The sign-up screen's back action: leaves Registration for the Login below it. */
class NoteChapter(val registration: Registration) : () -> Unit {
    override fun invoke() {
        registration.finish()
    }
}
