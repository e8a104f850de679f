package items

/**
 * The key (or content type) function a list's items(list, key) call was given: it maps one item
 * to its key. Any of the project's key builders fits, e.g. StateLambda kind 21 that
 * SubjectListContent2 hands to ui.layout.DispatchLambda kind 24.
 */
typealias ItemMapper = (Any?) -> Any?
