// Obfuscated name of an entry of the list that h5.h_2 keeps (package cg); nothing is read from it.
package cg

class n_2
