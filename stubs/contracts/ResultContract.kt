// Invented name for R8's merge of the ActivityResultContracts the app registers
// (androidx.activity.result.contract): a face that hands each call to the contract its selector picks.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Selector 1: RequestPermission (the notification permission); 2: StartActivityForResult (the
 * Google sign-in intent); 3: StartIntentSenderForResult (the in-app update flow).
 */
@Suppress("UNCHECKED_CAST")
class ResultContract(selector: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = when (selector) {
        1 -> ActivityResultContracts.RequestPermission()
        2 -> ActivityResultContracts.StartActivityForResult()
        3 -> ActivityResultContracts.StartIntentSenderForResult()
        else -> throw IllegalArgumentException("no contract $selector")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?) = contract.getSynchronousResult(context, input)
}
