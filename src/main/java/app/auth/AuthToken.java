/*
 * Wraps a single mutable token string as a value whose equality, hash code and string form all
 * depend on that token alone.
 */
package app.auth;

import app.textbook.ToStringHelper;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthToken {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        return Objects.equal(token, ((AuthToken) obj).token);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps the hash consistent with equals; a null token hashes
        // to 31.
        return Arrays.hashCode(new Object[]{token});
    }

    @Override
    public final String toString() {
        ToStringHelper stringHelper = new ToStringHelper(this);
        stringHelper.add(token, "token");
        return stringHelper.toString();
    }
}
