// Obfuscated name of a Compose foundation scroll holder (package y): a is its ScrollingLogic.
package y

class h1_2(@JvmField val a: j1_2)
