package app.ui3;

import androidx.lifecycle.Lifecycle;

/** Switch table for Lifecycle.Event values. */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized by the runtime enum. ON_START maps to 1 and ON_STOP to 2; every other
        // event stays 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // A constant missing at runtime raises NoSuchFieldError. It is caught, so that slot stays
        // 0 and class loading still completes.
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
