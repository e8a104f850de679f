package app.ui3;

import kotlin.jvm.functions.Function0;
import runtime.SnapshotPolicies;
import runtime.Updater;

public final class BooleanStateProvider implements Function0 {
    public final boolean $isSignupMode;

    public BooleanStateProvider(boolean z) {
        this.$isSignupMode = z;
    }

    @Override
    public final Object invoke() {
        // Under the never-equal policy every write counts as a change, even one that stores an
        // equal value.
        return Updater.mutableStateOf(Boolean.valueOf(this.$isSignupMode), SnapshotPolicies.NEVER_EQUAL);
    }
}
