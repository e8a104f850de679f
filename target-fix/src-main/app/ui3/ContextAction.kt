package app.ui3

import android.content.Context
import android.content.Intent
import com.renletec.notes.Login

/** The guest profile card's "Login Now": opens Login. */
class ContextAction(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, Login::class.java))
    }
}
