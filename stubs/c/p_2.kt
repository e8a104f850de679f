// Obfuscated name for ComponentActivity (androidx.activity), as the owner of back callbacks: a
// typealias of it.
package c

typealias p_2 = androidx.activity.ComponentActivity
