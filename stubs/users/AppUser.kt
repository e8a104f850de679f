// Stand-in for Firebase's Timestamp (com.google.firebase.Timestamp) as TaskResultListener names it:
// the local write time of a mutation batch.
package users

/**
 * There is no range check here, unlike Firebase's Timestamp, which rejects nanoseconds outside 0
 * to 999,999,999.
 */
class AppUser(val seconds: Long, val nanoseconds: Int)
