// Obfuscated name for Compose foundation's DraggableNode fields as R8 left them: D is the orientation.
package y

class j0_2(@JvmField var D: l0_2)
