// Obfuscated name for Coil's AsyncImagePainter.State (coil.compose), as ElementFormatter kind 3 (the
// painter's default identity transform) casts to it: a type only.
package app.token

interface Token
