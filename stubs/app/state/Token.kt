// Invented names for the kinds of Coil's AsyncImagePainter.State (guess: Loading, Success, and the
// empty/idle states), joined to the existing face app.token.Token: plain classes.
package app.state

typealias Token = app.token.Token

/** No request yet. */
class IdleToken : Token

/** A request is running. */
class LoadingToken : Token

/** A result has been loaded. */
class ReadyToken(@JvmField val value: Any?) : Token

/** Nothing to load. */
class EmptyToken : Token
