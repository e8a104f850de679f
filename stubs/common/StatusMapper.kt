// Stand-in for Play services' ApiExceptionMapper (com.google.android.gms.common.api.internal),
// under the invented name the code uses: the client's mapper from a failed Status to the
// ApiException callers see. The sign-in stand-in makes its ApiException itself, so only the
// constructor is called. The int is the decompiled merge tag.
package common

class StatusMapper(val kind: Int)
