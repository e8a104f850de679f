// Obfuscated name for Guava's ListenableFuture (com.google.common.util.concurrent): a Future.
package ra

import java.util.concurrent.Future

interface n_2 : Future<Any?>
