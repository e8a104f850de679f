// Obfuscated class of the xc package (Firebase Messaging's there): the code names it only as the
// parameter type of ObneTroUtils.onEvent, which nothing calls, so its library role cannot be read
// back and it has no members here.
package xc

class t_2 private constructor()
