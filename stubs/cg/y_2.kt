// Obfuscated name of an R8-merged lambda class (package cg): a face on a two-argument function, as an
// indexed list's key, called with the index and the item.
package cg

interface y_2 : Function2<Int, Any?, Any?>
