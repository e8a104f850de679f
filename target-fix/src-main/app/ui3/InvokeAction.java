package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs onBack for every type value, 0 to 28 and any other, so type never changes the behaviour.
 */
public final class InvokeAction implements Function0 {
    public final int type;
    public final Function0 onBack;

    public InvokeAction(Function0 onBack, int type) {
        this.type = type;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        // Every case makes the same single call. Adding a type needs no new case, because the
        // default already covers it.
        switch (type) {
            case 0:
                {
                    // onBack is invoked without a null check, so it must be set for every type.
                    onBack.invoke();
                    break;
                }
            case 1:
                {
                    onBack.invoke();
                    break;
                }
            case 2:
                {
                    onBack.invoke();
                    break;
                }
            case 3:
                {
                    onBack.invoke();
                    break;
                }
            case 4:
                {
                    onBack.invoke();
                    break;
                }
            case 5:
                {
                    onBack.invoke();
                    break;
                }
            case 6:
                {
                    onBack.invoke();
                    break;
                }
            case 7:
                {
                    onBack.invoke();
                    break;
                }
            case 8:
                {
                    onBack.invoke();
                    break;
                }
            case 9:
                {
                    onBack.invoke();
                    break;
                }
            case 10:
                {
                    onBack.invoke();
                    break;
                }
            case 11:
                {
                    onBack.invoke();
                    break;
                }
            case 12:
                {
                    onBack.invoke();
                    break;
                }
            case 13:
                {
                    onBack.invoke();
                    break;
                }
            case 14:
                {
                    onBack.invoke();
                    break;
                }
            case 15:
                {
                    onBack.invoke();
                    break;
                }
            case 16:
                {
                    onBack.invoke();
                    break;
                }
            case 17:
                {
                    onBack.invoke();
                    break;
                }
            case 18:
                {
                    onBack.invoke();
                    break;
                }
            case 19:
                {
                    onBack.invoke();
                    break;
                }
            case 20:
                {
                    onBack.invoke();
                    break;
                }
            case 21:
                {
                    onBack.invoke();
                    break;
                }
            case 22:
                {
                    onBack.invoke();
                    break;
                }
            case 23:
                {
                    onBack.invoke();
                    break;
                }
            case 24:
                {
                    onBack.invoke();
                    break;
                }
            case 25:
                {
                    onBack.invoke();
                    break;
                }
            case 26:
                {
                    onBack.invoke();
                    break;
                }
            case 27:
                {
                    onBack.invoke();
                    break;
                }
            case 28:
                {
                    onBack.invoke();
                    break;
                }
            default:
                {
                    onBack.invoke();
                    break;
                }
        }
        // Whatever onBack returns is discarded, and the caller always gets Unit.
        return Unit.INSTANCE;
    }
}
