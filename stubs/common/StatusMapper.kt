// Stand-in for Play services' ApiExceptionMapper (com.google.android.gms.common.api.internal),
// under the invented name the code uses: turns a failed Status into the ApiException callers see.
// The int is the decompiled merge tag.
package common

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

class StatusMapper(val kind: Int) {
    fun getException(status: Status): Exception = ApiException(status)
}
