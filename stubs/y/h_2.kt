// Obfuscated name of a Compose foundation value (package y), only handed on (see c0.j_2).
package y

interface h_2
