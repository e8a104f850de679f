/*
 * Picks three spacing values from the integer argument in three bands through
 * PairingUtils.intToColorLong: above 900 gives 18, 16 and 12; 601 to 900 gives 16, 14 and 11; 600
 * and below gives 15, 13 and 10.
 */
package app.ui3;

import app.pairing.PairingUtils;

public final class ResponsiveSpacing {
    public final long small;
    public final long medium;
    public final long large;

    public ResponsiveSpacing(int i) {
        this.small = i > 900 ? PairingUtils.intToColorLong(18) : i > 600 ? PairingUtils.intToColorLong(16) : PairingUtils.intToColorLong(15);
        this.medium = i > 900 ? PairingUtils.intToColorLong(16) : i > 600 ? PairingUtils.intToColorLong(14) : PairingUtils.intToColorLong(13);
        this.large = i > 900 ? PairingUtils.intToColorLong(12) : i > 600 ? PairingUtils.intToColorLong(11) : PairingUtils.intToColorLong(10);
    }
}
