package app.ui3;

/**
 * Built once at class load. Each slot pairs a fixed key with its ComposeSlots content, and none of
 * them depends on theme.
 */
public abstract class CardSlots {
    // Card component with content slot
    public static final a1.d_2 cardSlot;
    // List component with items slot
    public static final a1.d_2 listSlot;
    // State component for loading/error states
    public static final a1.d_2 bannerSlot;

    static {
        ComposeSlots outlineSection = ComposeSlots.Companion.getOutlineSection();
        cardSlot = new a1.d_2(-304065043, outlineSection, false);
        ComposeSlots themedTextTertiary = ComposeSlots.Companion.getThemedTextTertiary();
        listSlot = new a1.d_2(373740904, themedTextTertiary, false);
        ComposeSlots progressSpinner = ComposeSlots.Companion.getProgressSpinner();
        bannerSlot = new a1.d_2(726774172, progressSpinner, false);
    }
}
