// Obfuscated name for Firebase Messaging's GmsRpc (the token request helper). The code only names
// it as a type, in a continuation that reads the reply Bundle.
package db

class p_2
