// Obfuscated R8 bag ea.b_2: members from several libraries merged into one class. Here only the
// outside-service ones: a, the app-update component made once (Play's AppUpdateManagerFactory),
// and L(), FirebaseAuth.getInstance() (Firebase.auth). Its other members (D: coerceIn, and the icon
// getters N, O, Q) belong to the areas that own them.
package ea;

import com.google.firebase.auth.FirebaseAuth;

public final class b_2 {
    public static e a;

    private b_2() {
    }

    public static FirebaseAuth L() {
        return FirebaseAuth.getInstance();
    }
}
