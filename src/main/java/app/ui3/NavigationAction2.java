/*
 * Runs one navigation step chosen by kind: 0 opens Login, 1 opens Quiz and finishes the current
 * screen, 2 only finishes it, and any other value opens Search.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renletec.notes.Login;
import com.renletec.notes.Quiz;
import com.renletec.notes.Search;

public final class NavigationAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public NavigationAction2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Intent intent = new Intent(this.context, Search.class);
                this.context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Intent intent = new Intent(this.context, Quiz.class);
                // The flag constant is applied with setFlags, which replaces any flags already on
                // the intent.
                intent.setFlags(67108864);
                // After Quiz is started, the context is cast to c.n_2 to call finish, so kind 1
                // needs a context of that type or the cast throws ClassCastException after the new
                // activity has already been started.
                this.context.startActivity(intent);
                ((c.n_2) this.context).finish();
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                Intent intent = new Intent(this.context, Login.class);
                this.context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Activity activity = this.context instanceof c.n_2
                        ? (c.n_2) this.context
                        : null;
                // With any other kind of context, kind 2 returns without doing anything.
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
