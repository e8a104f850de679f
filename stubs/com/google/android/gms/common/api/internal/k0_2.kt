// Obfuscated Play services class (com.google.android.gms.common.api.internal): the code names it
// only as the type of two fields that nothing sets, so its library role cannot be read back and it
// has no members here.
package com.google.android.gms.common.api.internal

class k0_2 private constructor()
