package app.ui3;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Spends coins to unlock premium. When unlockEnabled is false it changes no state.
 */
public final class PremiumUnlockAction implements Function0 {
    public final boolean unlockEnabled;
    public final LocalCoinsManager coinsRepository;
    public final MutableState premiumState;
    public final MutableState messageState;
    public final MutableState errorState;

    public PremiumUnlockAction(boolean unlockEnabled, LocalCoinsManager coinsRepository, MutableState premiumState, MutableState messageState, MutableState errorState) {
        this.unlockEnabled = unlockEnabled;
        this.coinsRepository = coinsRepository;
        this.premiumState = premiumState;
        this.messageState = messageState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        LocalCoinsManager coinsRepository = this.coinsRepository;
        MutableState premiumState = this.premiumState;
        MutableState messageState = this.messageState;
        MutableState errorState = this.errorState;
        if (this.unlockEnabled) {
            try {
                Pair result = coinsRepository.unlockPremium();
                // The first value tells whether the unlock happened. The second carries the coin data shown
                // afterwards.
                boolean unlocked = (Boolean) result.getFirst();
                CoinsData coins = (CoinsData) result.getSecond();
                if (unlocked) {
                    premiumState.setValue(coins);
                    messageState.setValue("⭐ Premium unlocked for 12 hours! Remaining: " + coins.totalCoins + " coins");
                } else {
                    // On refusal, premiumState and messageState keep their previous values.
                    errorState.setValue("Not enough coins");
                }
            } catch (Exception e) {
                errorState.setValue("Error unlocking premium: " + e.getMessage());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
