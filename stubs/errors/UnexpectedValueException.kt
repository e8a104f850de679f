// Stand-in for kotlin.NoWhenBranchMatchedException as R8 left it (an exception class taking a merge
// index), under the name the app uses: a when over an enum met an ordinal it does not list.
package errors

class UnexpectedValueException(val kind: Int) : NoWhenBranchMatchedException()
